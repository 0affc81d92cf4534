/*
 * Extends Act with a value-negation flag and three sets of CD codes, for the procedure method,
 * approach site and target site, bound by JAXB field by field under the root element Procedure.
 * Both constructors pass the same string "INSTRUCTION" to Act's constructor. Equality and hashing
 * cover only these four fields and nothing inherited from Act, while toString shows only the
 * inherited internal id.
 */
package healthy.rim;

import healthy.rim.type.BooleanAdapter;
import healthy.rim.type.CD;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlRootElement(name  ="Procedure")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Procedure")

public class Procedure extends Act implements Serializable {

    private static final long serialVersionUID = 7022013009924L;
    @XmlElement(name = "valueNegationInd", defaultValue = "false")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    private Boolean valueNegationInd = false;    
    /**
     * A Set field maps to one repeated procedureMethodCode element per member; set membership and
     * the equality below depend on CD's own equals and hashCode.
     */
    @XmlElement(name = "procedureMethodCode")
    private Set<CD> procedureMethodCodes = new HashSet<CD>(0);
    @XmlElement(name = "procedureApproachSiteCode")
    private Set<CD> procedureApproachSiteCodes = new HashSet<CD>(0);
    @XmlElement(name = "procedureTargetSiteCode")    
    private Set<CD> procedureTargetSiteCodes = new HashSet<CD>(0);

    public Procedure() {
        super("INSTRUCTION");        
    }

    /**
     * The parameter order is method, target site, approach site, unlike the field order. The given
     * sets are stored as references, so the caller's later changes show up here, unlike with the
     * copying setters.
     */
    public Procedure(Set<CD> procedureMethodCodes, Set<CD> procedureTargetSiteCodes, Set<CD> procedureApproachSiteCodes) {
        super("INSTRUCTION");
        this.procedureMethodCodes = procedureMethodCodes;
        this.procedureApproachSiteCodes = procedureApproachSiteCodes;
        this.procedureTargetSiteCodes = procedureTargetSiteCodes;
    }
    
    /**
     * Returns the live set, so adding to it changes this procedure and its hash.
     */
    public Set<CD> getProcedureMethodCodes() {
        return procedureMethodCodes;
    }

    /**
     * Copies into a new HashSet so that later changes to the caller's set do not reach this
     * object; a null argument makes the HashSet constructor throw NullPointerException.
     */
    public void setProcedureMethodCodes(Set<CD> procedureMethodCodes) {
        this.procedureMethodCodes = new HashSet<CD>(procedureMethodCodes);
    }

    public Set<CD> getProcedureApproachSiteCodes() {
        return procedureApproachSiteCodes;
    }

    public void setProcedureApproachSiteCodes(Set<CD> procedureApproachSiteCodes) {        
        this.procedureApproachSiteCodes = new HashSet<CD>(procedureApproachSiteCodes);
    }

    public Set<CD> getProcedureTargetSiteCodes() {
        return procedureTargetSiteCodes;
    }

    public void setProcedureTargetSiteCodes(Set<CD> procedureTargetSiteCodes) {
        this.procedureTargetSiteCodes = new HashSet<CD>(procedureTargetSiteCodes);
    }

    public Boolean getValueNegationInd() {
        return valueNegationInd;
    }

    public void setValueNegationInd(Boolean valueNegationInd) {
        this.valueNegationInd = valueNegationInd;
    }

    /**
     * Mixes the flag and the three sets with multiplier 41 and leaves out Act's fields, including
     * the internal id. As a result, two procedures with different ids but the same codes hash and
     * compare equal.
     */
    @Override
    public int hashCode() {
        int hash = 5;
        hash = 41 * hash + Objects.hashCode(this.valueNegationInd);
        hash = 41 * hash + Objects.hashCode(this.procedureMethodCodes);
        hash = 41 * hash + Objects.hashCode(this.procedureApproachSiteCodes);
        hash = 41 * hash + Objects.hashCode(this.procedureTargetSiteCodes);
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
        final Procedure other = (Procedure) obj;
        if (!Objects.equals(this.valueNegationInd, other.valueNegationInd)) {
            return false;
        }
        if (!Objects.equals(this.procedureMethodCodes, other.procedureMethodCodes)) {
            return false;
        }
        if (!Objects.equals(this.procedureApproachSiteCodes, other.procedureApproachSiteCodes)) {
            return false;
        }
        if (!Objects.equals(this.procedureTargetSiteCodes, other.procedureTargetSiteCodes)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "Procedure{" + "internalId=" + getInternalId() + '}';
    }
}
