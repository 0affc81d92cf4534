/*
 * Evaluation is an Act whose class code is fixed to "EVALUATION" by the superclass constructor. It
 * adds a value negation flag and three sets of CD codes, for method, interpretation and target
 * site. JAXB reads the fields directly, so the XML element names come from the annotations and not
 * from the accessor names. The setters copy the incoming set, the four-argument constructor keeps
 * the caller's sets, and the getters return the live sets. Equality and hashing use only these
 * four added fields.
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

@XmlRootElement(name = "Evaluation")
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(name = "Evaluation")
public class Evaluation extends Act implements Serializable {

    private static final long serialVersionUID = 7022013009924L;

    @XmlElement(name = "valueNegationInd", defaultValue = "false")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    private Boolean valueNegationInd = false;

    /**
     * The getter is getEvaluationMethodCodes, but the codes are written under
     * observationMethodCode because JAXB takes the name from this field's annotation.
     */
    @XmlElement(name = "observationMethodCode", nillable = true)
    private Set<CD> observationMethodCodes = new HashSet(0);

    @XmlElement(name = "observationInterpretationCode", nillable = true)
    private Set<CD> observationInterpretationCodes = new HashSet(0);

    /**
     * This element name is plural, while the matching field in Observation is written as
     * observationTargetSiteCode, so the two classes write different XML for target sites.
     */
    @XmlElement(name = "observationTargetSiteCodes", nillable = true)
    private Set<CD> observationTargetSiteCodes = new HashSet(0);


    public Evaluation() {
        // Only the class code is set here; every other Act field keeps its default, such as an
        // empty string or an empty CD.
        super("EVALUATION");
    }

    public Evaluation(Boolean valueNegationInd,
            Set<CD> observationMethodCodes,
            Set<CD> observationInterpretationCodes,
            Set<CD> observationTargetSiteCodes) {
        super("EVALUATION");
        this.valueNegationInd = valueNegationInd;
        // The sets are stored as given, not copied, so later changes to the caller's sets show
        // through here, and a null argument leaves the field null.
        this.observationMethodCodes = observationMethodCodes;
        this.observationInterpretationCodes = observationInterpretationCodes;
        this.observationTargetSiteCodes = observationTargetSiteCodes;
    }

    public Boolean getValueNegationInd() {
        return valueNegationInd;
    }

    public void setValueNegationInd(Boolean valueNegationInd) {
        this.valueNegationInd = valueNegationInd;
    }

    /**
     * Returns the live set, so callers can add or remove codes in place.
     */
    public Set<CD> getEvaluationMethodCodes() {
        return observationMethodCodes;
    }

    public void setEvaluationMethodCodes(Set<CD> observationMethodCodes) {
        // Copies into a new HashSet so the caller's set is not shared; a null argument makes the
        // HashSet constructor throw NullPointerException.
        this.observationMethodCodes = new HashSet(observationMethodCodes);
    }

    public Set<CD> getEvaluationInterpretationCodes() {
        return observationInterpretationCodes;
    }

    public void setEvaluationInterpretationCodes(Set<CD> observationInterpretationCodes) {
        this.observationInterpretationCodes = new HashSet(observationInterpretationCodes);
    }

    public Set<CD> getEvaluationTargetSiteCodes() {
        return observationTargetSiteCodes;
    }

    public void setEvaluationTargetSiteCodes(Set<CD> observationTargetSiteCodes) {
        this.observationTargetSiteCodes = new HashSet(observationTargetSiteCodes);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // With the defaults (a false flag and three empty sets) the steps give 7*89+1237 = 1860,
        // then 165540, 14733060 and 1311242340, because Boolean false hashes to 1237 and an empty
        // set hashes to 0.
        hash = 89 * hash + Objects.hashCode(this.valueNegationInd);
        hash = 89 * hash + Objects.hashCode(this.observationMethodCodes);
        hash = 89 * hash + Objects.hashCode(this.observationInterpretationCodes);
        hash = 89 * hash + Objects.hashCode(this.observationTargetSiteCodes);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Requires the exact same class, so an Evaluation never equals an Observation, even when
        // all four fields match.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final Evaluation other = (Evaluation) obj;
        // Only this class's four fields are compared, as in hashCode; internalId and the other
        // inherited Act fields take no part.
        if (!Objects.equals(this.valueNegationInd, other.valueNegationInd)) {
            return false;
        }
        if (!Objects.equals(this.observationMethodCodes, other.observationMethodCodes)) {
            return false;
        }
        if (!Objects.equals(this.observationInterpretationCodes, other.observationInterpretationCodes)) {
            return false;
        }
        if (!Objects.equals(this.observationTargetSiteCodes, other.observationTargetSiteCodes)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // internalId is private in Act, so it is read through the getter.
        return "Evaluation{" + "internalId=" + getInternalId() + '}';
    }
}
