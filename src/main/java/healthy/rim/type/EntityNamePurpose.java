/*
 * Lists the three purposes an entity name can have. XmlEnum(String.class) makes JAXB write and
 * read each constant as its name text: LEGAL, ALIAS or OTHER.
 */
package healthy.rim.type;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A code specifying what an entity name is used for.
 */
@XmlRootElement(name = "EntityNamePurpose")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EntityNamePurpose")
@XmlEnum(String.class)
public enum EntityNamePurpose {

    LEGAL,
    ALIAS,
    OTHER;

    private EntityNamePurpose() {
    }
}
