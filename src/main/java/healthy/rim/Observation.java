/*
 * Observation is an Act whose class code is fixed to "OBSERVATION". It adds a value negation flag
 * and three sets of CD codes, for method, interpretation and target site. JAXB reads the fields
 * directly, so the XML element names come from the annotations. The setters copy the incoming
 * sets, the four-argument constructor keeps the caller's sets, and the getters return the live
 * sets. Equality and hashing rest on just these four fields, with an exact class check.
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

@XmlRootElement(name = "Observation")
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(name = "Observation")
public class Observation extends Act implements Serializable {

    private static final long serialVersionUID = 7022013009924L;

    @XmlElement(name = "valueNegationInd", defaultValue = "false")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    private Boolean valueNegationInd = false;

    @XmlElement(name = "observationMethodCode", nillable = true)
    private Set<CD> observationMethodCodes = new HashSet(0);

    @XmlElement(name = "observationInterpretationCode", nillable = true)
    private Set<CD> observationInterpretationCodes = new HashSet(0);

    /**
     * The element name is singular, while Evaluation's matching field is written as
     * observationTargetSiteCodes.
     */
    @XmlElement(name = "observationTargetSiteCode", nillable = true)
    private Set<CD> observationTargetSiteCodes = new HashSet(0);


    public Observation() {
        // Only the class code is set here; every other Act field keeps its default.
        super("OBSERVATION");
    }

    public Observation(Boolean valueNegationInd,
            Set<CD> observationMethodCodes,
            Set<CD> observationInterpretationCodes,
            Set<CD> observationTargetSiteCodes) {
        super("OBSERVATION");
        this.valueNegationInd = valueNegationInd;
        // The sets are stored as given, not copied, so a null argument leaves the field null and
        // later changes to the caller's sets show through here.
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

    public Set<CD> getObservationMethodCodes() {
        // Returns the live set, so changes made through it alter this observation.
        return observationMethodCodes;
    }

    public void setObservationMethodCodes(Set<CD> observationMethodCodes) {
        // Copies into a new HashSet so the caller's set is not shared; a null argument makes the
        // HashSet constructor throw NullPointerException.
        this.observationMethodCodes = new HashSet(observationMethodCodes);
    }

    public Set<CD> getObservationInterpretationCodes() {
        return observationInterpretationCodes;
    }

    public void setObservationInterpretationCodes(Set<CD> observationInterpretationCodes) {
        this.observationInterpretationCodes = new HashSet(observationInterpretationCodes);
    }

    public Set<CD> getObservationTargetSiteCodes() {
        return observationTargetSiteCodes;
    }

    public void setObservationTargetSiteCodes(Set<CD> observationTargetSiteCodes) {
        this.observationTargetSiteCodes = new HashSet(observationTargetSiteCodes);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // With the defaults (a false flag and three empty sets) the steps give 7*61+1237 = 1664,
        // then 101504, 6191744 and 377696384, because Boolean false hashes to 1237 and an empty
        // set hashes to 0.
        hash = 61 * hash + Objects.hashCode(this.valueNegationInd);
        hash = 61 * hash + Objects.hashCode(this.observationMethodCodes);
        hash = 61 * hash + Objects.hashCode(this.observationInterpretationCodes);
        hash = 61 * hash + Objects.hashCode(this.observationTargetSiteCodes);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Requires the exact same class, so a subclass instance or an Evaluation is never equal to
        // an Observation.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final Observation other = (Observation) obj;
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
        return "Observation{" + "internalId=" + getInternalId() + '}';
    }
}
