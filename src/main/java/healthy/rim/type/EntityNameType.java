package healthy.rim.type;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A code specifying the kind of entity that an entity name names.
 */
@XmlRootElement(name = "EntityNameType")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EntityNameType")
@XmlEnum(String.class)
public enum EntityNameType {

    PERSON,
    ORGANIZATION,
    PLACE,
    OTHER;

    private EntityNameType() {
    }
}
