package healthy.rim;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A code specifying the behavioral relationship between a participation role
 * and an act.
 */
@XmlRootElement(name = "ParticipationTypeCode")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParticipationTypeCode")
@XmlEnum(String.class)
public enum ParticipationTypeCode {

    /**
     * XmlEnum uses each constant's own name as its XML text. Renaming or removing a constant
     * changes which documents unmarshal.
     */
    CONTAINER,
    DEVICE,
    ORGANIZATION,
    PATIENT,
    PROFESSIONAL,
    PLACE,
    OTHER;

    private ParticipationTypeCode() {
    }
}
