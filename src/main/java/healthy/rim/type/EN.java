/*
 * Holds a name as separate given, middle and family parts plus a combined fullName, along with
 * type, purpose, two flags and a validity interval, bound by JAXB field by field. The full
 * constructor builds fullName by joining the three parts with single spaces. Each part setter also
 * reassigns fullName, so a value stored by setFullName does not survive a later part setter.
 * Equality and hashing cover every field, fullName included.
 */
package healthy.rim.type;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * propOrder fixes the marshalled element order, which differs from the field declaration order
 * below, and every bound field must appear in this list for JAXB to accept the class.
 */
@XmlRootElement(name = "EN")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EN", propOrder = {"given", "middle", "family", "fullName", "type", "purpose", "usefor","preferred", "validTime"})
public class EN extends RimDataType {

    private static final long serialVersionUID = 20130121009924L;
    @XmlElement(type=EntityNameType.class, required=true)
    private EntityNameType type;
    @XmlElement(type=EntityNamePurpose.class, required=true)
    private EntityNamePurpose purpose;
    @XmlElement(required=true, defaultValue="false")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    private Boolean usefor=false;
    @XmlElement(required=true, defaultValue="false")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    private Boolean preferred=false;
    @XmlElement(required=true)
    private String given = "";
    @XmlElement
    private String middle = "";
    @XmlElement
    private String family = "";
    @XmlElement
    private String fullName ="";
    @XmlElement(type=IVL.class)
    private IVL validTime;

    // Starts validTime as an interval whose low and high are newly constructed TS objects, while
    // type and purpose stay null.
    public EN() {
        this.validTime = new IVL(new TS(), new TS());
    }

    public EN(EntityNameType type, EntityNamePurpose purpose, Boolean usefor, Boolean preferred, String given, String middle, String family, IVL validTime) {
        this.type = type;
        this.purpose = purpose;
        this.usefor = usefor;
        this.preferred = preferred;
        this.given = given;
        this.middle = middle;        
        this.family = family;
        // Joins the parts with single spaces even when a part is empty: given Ann, an empty middle
        // and family Lee give "Ann  Lee" with two spaces.
        this.fullName = given + " " + middle + " " + family;
        this.validTime = validTime;
    }

    public String getGiven() {
        return given;
    }

    public void setGiven(String given) {
        this.fullName = given + " " + middle + " " + family;
        this.given = given;
    }

    public String getMiddle() {
        return middle;
    }

    public void setMiddle(String middle) {
        this.fullName = given + " " + middle + " " + family;
        this.middle = middle;
    }

    public String getFamily() {
        return family;
    }

    public void setFamily(String family) {
        this.fullName = given + " " + middle + " " + family;        
        this.family = family;
    }

    public EntityNameType getType() {
        return type;
    }

    public void setType(EntityNameType type) {
        this.type = type;
    }

    public EntityNamePurpose getPurpose() {
        return purpose;
    }

    public void setPurpose(EntityNamePurpose purpose) {
        this.purpose = purpose;
    }

    public Boolean isUsefor() {
        return usefor;
    }

    public void setUsefor(Boolean usefor) {
        this.usefor = usefor;
    }

    public Boolean isPreferred() {
        return preferred;
    }

    public void setPreferred(Boolean preferred) {
        this.preferred = preferred;
    }

    public String getFullName() {
        return fullName;
    }

    // Stores the string as given, without splitting it into parts.
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public IVL getValidTime() {
        return validTime;
    }

    public void setValidTime(IVL validTime) {
        this.validTime = validTime;
    }

    // Null-safe mix of all nine fields with multiplier 59, covering the same fields that equals
    // compares. Because fullName takes part, two names with the same parts but a differently set
    // fullName differ.
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 59 * hash + (this.type != null ? this.type.hashCode() : 0);
        hash = 59 * hash + (this.purpose != null ? this.purpose.hashCode() : 0);
        hash = 59 * hash + (this.usefor != null ? this.usefor.hashCode() : 0);
        hash = 59 * hash + (this.preferred != null ? this.preferred.hashCode() : 0);
        hash = 59 * hash + (this.given != null ? this.given.hashCode() : 0);
        hash = 59 * hash + (this.middle != null ? this.middle.hashCode() : 0);
        hash = 59 * hash + (this.family != null ? this.family.hashCode() : 0);
        hash = 59 * hash + (this.fullName != null ? this.fullName.hashCode() : 0);
        hash = 59 * hash + (this.validTime != null ? this.validTime.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final EN other = (EN) obj;
        // type and purpose are compared by identity with != rather than with equals.
        if (this.type != other.type) {
            return false;
        }
        if (this.purpose != other.purpose) {
            return false;
        }
        // For the Boolean, String and interval fields, identical references (including both null)
        // pass; otherwise this side must be non-null and equal to the other.
        if (this.usefor != other.usefor && (this.usefor == null || !this.usefor.equals(other.usefor))) {
            return false;
        }
        if (this.preferred != other.preferred && (this.preferred == null || !this.preferred.equals(other.preferred))) {
            return false;
        }
        if ((this.given == null) ? (other.given != null) : !this.given.equals(other.given)) {
            return false;
        }
        if ((this.middle == null) ? (other.middle != null) : !this.middle.equals(other.middle)) {
            return false;
        }
        if ((this.family == null) ? (other.family != null) : !this.family.equals(other.family)) {
            return false;
        }
        if ((this.fullName == null) ? (other.fullName != null) : !this.fullName.equals(other.fullName)) {
            return false;
        }
        // The validTime comparison goes through IVL.equals, which compares the low and high bounds
        // in turn.
        if (this.validTime != other.validTime && (this.validTime == null || !this.validTime.equals(other.validTime))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "EN{" + "fullName=" + fullName + '}';
    }
    
  }
