/*
 * Holds one typed, outbound link from an act to another act, naming the target only by its
 * internal id as a long. Both fields are written as required XML elements. Equality and hashing
 * both use the type code and the target id, so two links of the same type to the same id count as
 * one in a hash set.
 */
package healthy.rim;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An outbound link from an Act to another. The target Act is named by its internalId, the way a
 * Participation names its role by roleinternalId.
 */
@XmlRootElement(name = "ActRelationship")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActRelationship")
public class ActRelationship implements Serializable {

    private static final long serialVersionUID = 7022013009924L;
    @XmlElement(name = "typeCode", required = true)
    private String typeCode = "";
    /**
     * The element name keeps the lowercase i of the field, so XML written or read elsewhere must
     * use targetinternalId.
     */
    @XmlElement(name = "targetinternalId", required = true)
    private long targetinternalId;

    public ActRelationship() {
    }

    public ActRelationship(String typeCode, long targetInternalId) {
        this.typeCode = typeCode;
        this.targetinternalId = targetInternalId;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public long getTargetInternalId() {
        return targetinternalId;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 47 * hash + Objects.hashCode(this.typeCode);
        // Folds the 64-bit id into 32 bits by XOR of its halves. With an empty type code (hash 0)
        // and target 8, the result is 47 * (47 * 7) + 8 = 15471.
        hash = 47 * hash + (int) (this.targetinternalId ^ (this.targetinternalId >>> 32));
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Because the exact classes are compared, an instance of a subclass never equals an
        // ActRelationship.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final ActRelationship other = (ActRelationship) obj;
        if (!Objects.equals(this.typeCode, other.typeCode)) {
            return false;
        }
        if (this.targetinternalId != other.targetinternalId) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "ActRelationship{" + "typeCode=" + typeCode + ", targetinternalId=" + targetinternalId + '}';
    }
}
