/*
 * Holds the attributes of one participation as a mutable bean that JAXB reads and writes field by
 * field under the root element Participation. Besides its coded, textual, numeric, interval and
 * quantity attributes, it keeps two ids: its own internalId and the roleinternalId of the role it
 * belongs to. A fresh instance starts with empty CD, IVL and PQ objects, empty strings and false
 * flags, and the full constructor and the setters replace these with whatever they are given.
 * Equality and hashing look only at the two ids, and toString shows only internalId.
 */
package healthy.rim;

import healthy.rim.type.BooleanAdapter;
import healthy.rim.type.CD;
import healthy.rim.type.IVL;
import healthy.rim.type.PQ;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * With field access, JAXB binds the annotated fields directly, so the getters and setters below
 * play no part in marshalling.
 */
@XmlRootElement(name = "Participation")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Participation")
public class Participation implements Serializable {

    private static final long serialVersionUID = 7022013009924L;
    /**
     * Stays 0 unless setInternalId is called, since neither constructor takes it; together with
     * roleinternalId it forms the whole identity used by equals and hashCode.
     */
    @XmlElement(name = "internalId")
    private long internalId;
    /**
     * Declared required, but as a primitive long it is written as 0 when never set; the full
     * constructor fills it from its last parameter.
     */
    @XmlElement(name = "roleinternalId", required = true)
    private long roleinternalId;
    /**
     * Left null by the no-arg constructor even though the element is declared required, and a null
     * value is marshalled with no typeCode element at all.
     */
    @XmlElement(name = "typeCode", type = healthy.rim.ParticipationTypeCode.class, required = true)
    private ParticipationTypeCode typeCode;
    /**
     * Starts as an empty CD, so a fresh instance never returns null here; the full constructor
     * stores its argument as is, null included.
     */
    @XmlElement(name = "functionCode", type = healthy.rim.type.CD.class)
    private CD functionCode = new CD();
    @XmlElement(name = "contextControlCode")
    private String contextControlCode = "";
    @XmlElement(name = "sequenceNumber")
    private int sequenceNumber;
    @XmlElement(name = "priorityNumber")
    private int priorityNumber;
    /**
     * Converted through BooleanAdapter during binding; the field starts false, but the setter and
     * the full constructor accept null.
     */
    @XmlElement(name = "negationInd", defaultValue = "false")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    private Boolean negationInd = false;
    @XmlElement(name = "noteText")
    private String noteText = "";
    /**
     * The default IVL comes from its no-arg constructor, so its low and high bounds are both null.
     */
    @XmlElement(name = "time", type = healthy.rim.type.IVL.class)
    private IVL time = new IVL();
    @XmlElement(name = "modeCode", type = healthy.rim.type.CD.class)
    private CD modeCode = new CD();
    @XmlElement(name = "awarenessCode", type = healthy.rim.type.CD.class)
    private CD awarenessCode = new CD();
    @XmlElement(name = "signatureCode", type = healthy.rim.type.CD.class)
    private CD signatureCode = new CD();
    @XmlElement(name = "signatureText")
    private String signatureText = "";
    @XmlElement(name = "performInd", defaultValue = "false")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    private Boolean performInd = false;
    @XmlElement(name = "substitutionConditionCode", type = healthy.rim.type.CD.class)
    private CD substitutionConditionCode = new CD();
    @XmlElement(name = "subsetCode")
    private String subsetCode = "";
    @XmlElement(name = "quantity", type = healthy.rim.type.PQ.class)
    private PQ quantity = new PQ();


    /**
     * JAXB creates instances through this no-arg constructor, so elements absent from the XML keep
     * the field initial values above.
     */
    public Participation() {
    }

    /**
     * Assigns every field except internalId, which remains 0, and takes the role id as the last
     * argument. References are stored as passed, so a null argument overwrites the non-null
     * default, and the caller shares each CD, IVL and PQ object with this instance.
     */
    public Participation(ParticipationTypeCode typeCode, CD functionCode,
                         String contextControlCode, int sequenceNumber,
                         int priorityNumber, Boolean negationInd, String noteText,
                         IVL time, CD modeCode, CD awarenessCode,
                         CD signatureCode, String signatureText, Boolean performInd,
                         CD substitutionConditionCode, String subsetCode, PQ quantity, long roleInternalId) {
        this.typeCode = typeCode;
        this.functionCode = functionCode;
        this.contextControlCode = contextControlCode;
        this.sequenceNumber = sequenceNumber;
        this.priorityNumber = priorityNumber;
        this.negationInd = negationInd;
        this.noteText = noteText;
        this.time = time;
        this.modeCode = modeCode;
        this.awarenessCode = awarenessCode;
        this.signatureCode = signatureCode;
        this.signatureText = signatureText;
        this.performInd = performInd;
        this.substitutionConditionCode = substitutionConditionCode;
        this.subsetCode = subsetCode;
        this.quantity = quantity;
        this.roleinternalId = roleInternalId;
    }

    public long getInternalId() {
        return internalId;
    }

    public void setInternalId(long internalId) {
        this.internalId = internalId;
    }

    public ParticipationTypeCode getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(ParticipationTypeCode typeCode) {
        this.typeCode = typeCode;
    }

    public CD getFunctionCode() {
        return functionCode;
    }

    public void setFunctionCode(CD functionCode) {
        this.functionCode = functionCode;
    }

    public String getContextControlCode() {
        return contextControlCode;
    }

    public void setContextControlCode(String contextControlCode) {
        this.contextControlCode = contextControlCode;
    }

    public int getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public int getPriorityNumber() {
        return priorityNumber;
    }

    public void setPriorityNumber(int priorityNumber) {
        this.priorityNumber = priorityNumber;
    }

    public Boolean getNegationInd() {
        return negationInd;
    }

    public void setNegationInd(Boolean negationInd) {
        this.negationInd = negationInd;
    }

    public String getNoteText() {
        return noteText;
    }

    public void setNoteText(String noteText) {
        this.noteText = noteText;
    }

    public IVL getTime() {
        return time;
    }

    public void setTime(IVL time) {
        this.time = time;
    }

    public CD getModeCode() {
        return modeCode;
    }

    public void setModeCode(CD modeCode) {
        this.modeCode = modeCode;
    }

    public CD getAwarenessCode() {
        return awarenessCode;
    }

    public void setAwarenessCode(CD awarenessCode) {
        this.awarenessCode = awarenessCode;
    }

    public CD getSignatureCode() {
        return signatureCode;
    }

    public void setSignatureCode(CD signatureCode) {
        this.signatureCode = signatureCode;
    }

    public String getSignatureText() {
        return signatureText;
    }

    public void setSignatureText(String signatureText) {
        this.signatureText = signatureText;
    }

    public Boolean getPerformInd() {
        return performInd;
    }

    public void setPerformInd(Boolean performInd) {
        this.performInd = performInd;
    }

    public CD getSubstitutionConditionCode() {
        return substitutionConditionCode;
    }

    public void setSubstitutionConditionCode(CD substitutionConditionCode) {
        this.substitutionConditionCode = substitutionConditionCode;
    }

    public String getSubsetCode() {
        return subsetCode;
    }

    public void setSubsetCode(String subsetCode) {
        this.subsetCode = subsetCode;
    }

    public PQ getQuantity() {
        return quantity;
    }

    public void setQuantity(PQ quantity) {
        this.quantity = quantity;
    }

    public long getRoleInternalId() {
        return roleinternalId;
    }

    public void setRoleInternalId(long roleInternalId) {
        this.roleinternalId = roleInternalId;
    }

    /**
     * Folds each long id to an int as high word XOR low word and mixes the results with multiplier
     * 71. For example, internalId 1 and roleinternalId 2 give 71 * (71 * 7 + 1) + 2 = 35360.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 71 * hash + (int) (this.internalId ^ (this.internalId >>> 32));
        hash = 71 * hash + (int) (this.roleinternalId ^ (this.roleinternalId >>> 32));

        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Requires the exact same runtime class, so a subclass instance is never equal to a plain
        // Participation, even with matching ids.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final Participation other = (Participation) obj;
        // Only the two ids are compared, so instances with equal ids but different codes, texts or
        // times are equal, as are two fresh instances that both hold 0 and 0.
        if (this.internalId != other.internalId) {
            return false;
        }
        if (this.roleinternalId != other.roleinternalId) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        // Shows only internalId; the role id and all attributes are left out.
        return "Participation{" + "internalId=" + internalId + '}';
    }
}
