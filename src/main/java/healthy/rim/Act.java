package healthy.rim;

import healthy.rim.type.BooleanAdapter;
import healthy.rim.type.CD;
import healthy.rim.type.II;
import healthy.rim.type.QSET;
import healthy.rim.type.TS;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * An act is the documentation of an action (also referred to as "work effort",
 * "procedure", "task", and others). It is essential to note that the act class
 * represents the actual service being delivered and not any requests, plans,
 * promises, reports, or other expression about services. In fact, an Act
 * instance is the direct expression of what the service is (for acts who
 * moodCode is "event"), what it is intended to be (for acts who moodCode is
 * "intent"), what it is supposed to be (for acts who moodCode is "goal"), what
 * it must be when carried out (for acts who moodCode is "requirement"), and
 * other experimental moods. Since an Act instance represents the actual service
 * delivered, it cannot have any pre-condition (will be moved to
 * ActDefinition-class).
 *
 * An Act must have at least one internal id within the scope of the
 * participations and performers associated with it. Act can have 0 to many
 * outbound ActRelationship.
 *
 */
@XmlRootElement(name = "Act")
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(name = "Act")
public class Act implements Serializable {

    /**
     * Observation and Evaluation declare this same value. Changing it makes previously serialized
     * Act streams fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = 7022013009924L;

    /**
     * Using this attribute it is possible to capture an OID to uniquely
     * identify Acts to uniquely distinguish these from one another.
     *
     */
    @XmlElement(name = "internalId")
    private long internalId;
    
    /**
     * Not a part of RIM, to empower relation to exact version of archetype
     */
    @XmlElement(name = "archetypeId", required = true)
    private long archetypeId;

    /**
     * A code representing the major class of Acts that this Act belongs to.
     */
    @XmlElement(name = "classCode", required = true)
    private String classCode = "";

    /**
     * The Mood Code distinguishes between the different modes (or moods) in
     * which the action may be meant or has happened. Often this corresponds to
     * the sentence/clauseholding the act. The same ingredient substance may be
     * ingested as a dessert, prescribed as a medicine, or recommended on a
     * restaurant menu.The "EVN"-mood capture the fact that an act has actually
     * happened/is factual, or if its a "potential"- or "requested"-action
     */
    @XmlElement(name = "moodCode")
    private String moodCode = "";

    /**
     * These values are actual codes drawn from a vocabulary representing
     * codings of Health ISO record entries. Often these codes are taken from
     * some controlled vocabulary and classification systems. Use of valid LOINC
     * codes are recommended for lab tests and observations. Such codes are used
     * to enable decision support or to establish code sets of particular
     * interest in the health care setting (such as pain medicationlisting, etc.
     *
     * Many acts may not have a code as when:Narrative documentation where some
     * healthcare provider (particularly from other disciplines) injects
     * narrative documentation about some service without any coding. A lab test
     * that is not yet defined in the test catalog of some lab could be encoded.
     */
    @XmlElement(name = "CD", type = CD.class)
    private CD code = new CD();

    /**
     * When this attribute is true, this Act did not happen.
     */
    @XmlElement(name = "actionNegationInd", defaultValue = "false")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    private Boolean actionNegationInd = false;

    /**
     * A Negation indicator (and possibly magnitude) to allow for modification
     * of the meaning of an act.
     *
     * When this attribute is true, this Act did not happen.
     */
    @XmlElement(name = "negationInd", defaultValue = "false")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    private Boolean negationInd = false;

    /**
     * An optional expression that describes how the source Act and all of its
     * sibling acts can be combined to replace its target Act or Acts.
     */
    @XmlElement(name = "derivationExpr")
    private String derivationExpr = "";

    /**
     * A free text name that is used in some institutions to identify this Act
     *
     * Archetype update: Should not be able to contain HTML tags
     */
    @XmlElement(name = "title")
    private String title = "";

    /**
     * A free text name that is used in some institutions to identify this Act
     *
     * Archetype update: Should not be able to contain HTML tags
     */
    @XmlElement(name = "text")
    private String text = "";

    /**
     * An Act is the current status of the contained action at a given point in
     * time.The potential lifecycle of an Act is defined in a state transition
     * model common to all acts.
     *
     * The normative statuses for an Act are: - Nullified ( an Act entered by
     * mistake to be ignored) - Normal (standard status for Acts) - Aborted
     * (Discontinued without having been completed) - Cancelled (Cancelled
     * before having started) - Suspended (Temporarily interrupted) - Active
     * (Activated and being carried out, but has not been completed yet) -
     * Completed (all activities associated with the action have been
     * performed).
     *
     * Later, other status codes may come to be used
     */
    @XmlElement(name = "statusCode")
    private String statusCode = "";

    /**
     * This is the time when the action documented by the Act was, is, or is
     * intended or requested to be carried out.Typically, it is represented
     * through diverse expressions, like: effective timepoints, effective time
     * intervals, effective time periods. For example, an appointment for taking
     * a family member to a doctors appointment tomorrow at 12.00. Concrete
     * concepts expressing event effective times include: • A timepoint in time,
     * such as a fully qualified date/time, as in "2000-10-11" or "2000-10-10
     * 12:20:3.45" • A time interval (single quantity with attached units) such
     * as "20 ug (micro gram)" • A period in time, using simple expressions for
     * a calendar period such as "the month of April," or a periodic time list
     * using PeriodicIntervalOfTime
     *
     * The current interpretation of these expressions of event effective time
     * is the following: • An explicit timepoint in time means an event that
     * generally takes negligible time to perform and is usually mood code
     * Event. For example, the administration of measles vaccination is shown as
     * a timepoint when used in a MoodCode Event. When the same administration
     * activity is represented in MoodCode Intent, the event effective time
     * becomes a period covering a time frame (low and high) over which the
     * activity is intended to occur. When the activity is represented in
     * MoodCode Definition, the event effective extent is again a timepoint,
     * representing the nominal or canonical schedule for performance, while
     * upper and lower extents can be expressed as translation times. • A
     * periodic time interval or periodic period means a repetitive event that
     * takes negligible time to perform and is usually in MoodCode Intent. For
     * example, taking Tylenol 125 mg, one tablet every two hours. • A time
     * interval means an event that takes the amount of time expressed by the
     * given interval. An example is a plasma transfusion. A time interval is
     * usually only possible in the mood codes Event, Intent, Definition, Goal,
     * and Promise — in fact it is usually a minimum and maximum value for each
     * event performance occurrence. • A time period or periodic time list means
     * an ongoing event that takes the amount of time expressed by the given
     * period or time list. An example is a medication order to take a
     * medication daily until symptoms subside. A period or time list is usually
     * only possible in the mood codes Intent, Definition, Goal, and Promise.
     */
    @XmlElement(name = "effectiveTime", type = QSET.class)
    private QSET<TS> effectiveTime = new QSET();

    /**
     * For Acts that are neither a statement of the service that was performed
     * (EVN.CRT) nor a statement of what the service is yet expected to be
     * performed (INT.RQO) the activityTime indicates the time that the service
     * is actually taking place.
     *
     * This is the time when the action documented by the Act was, is, or is
     * intended or requested to be carried out. Typically, it is represented
     * through diverse expressions, like: effective timepoints, effective time
     * intervals, effective time periods. For example, an appointment for taking
     * a family member to a doctors appointment tomorrow at 12.00. Concrete
     * concepts expressing event effective times include: •Atimepoint in time,
     * such as a fully qualified date/time, as in "2000-10-11" or "2000-10-10
     * 12:20:3.45" •A time interval (single quantity with attached units) such
     * as "20 ug (micro gram)" •A period in time, using simple expressions for a
     * calendar period such as "the month of April," or a periodic time list
     * using PeriodicIntervalOfTime
     *
     * The current interpretation of these expressions of event effective time
     * is the following: •An explicit timepoint in time means an event that
     * generally takes negligible time to perform and is usually in mood Event.
     * For example, the administration of measles vaccination is shown as a
     * timepoint when used in a moodEvent. When the same administration activity
     * is represented in moodIntent, the event effective time becomes a period
     * covering a time frame (low and high) over which the activity is intended
     * to occur. When the activity is represented in moodDefinition, the event
     * effective extent is again a timepoint, representing the nominal or
     * canonical schedule for performance, while upper and lower extents can be
     * expressed as translation times. •A periodic time interval or periodic
     * period means a repetitive event that takes negligible time to perform and
     * is usually in moodIntent. For example, taking Tylenol 125 mg, one tablet
     * every two hours. •A time interval means an event that takes the amount of
     * time expressed by the given interval. An example is a plasma
     * transfusion.A time interval is usually only possible in the mood codes
     * Event, Intent, Definition, Goal, and Promise — in fact it is usually a
     * minimum and maximum value for each event performance occurrence. •A time
     * period or periodic time list means an ongoing event that takes the amount
     * of time expressed by the given period or time list. An example is a
     * medication order to take a medication daily until side effects are
     * experienced. A period or time list is usually only possible in the mood
     * codes Intent, Definition, Goal, and Promise.
     */
    @XmlElement(name = "activityTime", type = QSET.class)
    private QSET<TS> activityTime = new QSET();

    /**
     * A code specifying the level of confidentiality assigned to this Act.
     *
     * Based on the perceived sensitivity of the data, access to a specific Act
     * may be denied, and this will prevent the user from accessing the
     * information. Users must not be allowed to view information classified at
     * a higher level than they are cleared for. Clearances and security policies
     * that align with the consent directives on the Act are used to determine
     * who may access information.
     */
    @XmlElement(name = "confidentialCode", type = CD.class)
    private CD confidentialCode = new CD();

    /**
     * The Repeat indicator captures the notion that an event has been repeated
     * with a given regularity. All expressions for this regularity are getting
     * normalized into a lower Integer value and a higher Integer value:
     * Lowermeans < and Higher means = . NumberLow ≤ amount of observations ≤
     * NumberHigh The dependentInd attribute defines whether the lower and
     * higher value should be considered equal or closely related above. If the
     * observation has been made independently several times, the number of
     * observations must be exactly between the lower and higher value. If the
     * number of observations may be slightly different from what was planned,
     * then the lower and higher numbers are different from another and
     * dependentInd attribute is set to true. This could be the case, for ex,
     * with a number of vaccines, any of which taken provides the same level of
     * immunity.
     */
    @XmlElement(name = "repeatNumberLow")
    private Integer repeatNumberLow;

    /**
     * The Repeat indicator captures the notion that an event has been repeated with
     * a given regularity. All expressions for this regularity are getting normalized
     * into a lower Integer value and a higher Integer value: Lower means < and
     * Higher means = . NumberLow 8 # occurrences 8 NumberHigh The DependentInd
     * attribute defines whether the lower and higher value should be considered
     * equal or closely related above. If the observation has been made
     * independently several times, the number of observations must be exactly
     * between the lower and higher value. If the number of observations may be
     * slightly different from what was planned, then the lower and higher
     * numbers are different from another and DependentInd attribute is set to
     * true. This could be the case, for example, with a number of vaccines, any
     * of which taken provides the same level of immunity.
     */
    @XmlElement(name = "repeatNumberHigh")
    private Integer repeatNumberHigh;

    /**
     * Outbound link(s) from this Act to others within compound statements or
     * groups of Acts or ActDefinition. For instance, in the content of a
     * KnowledgeDirective Act a compound observation criterion might be
     * specified. This attribute is omitted in references to ActDefinitions.
     */
    @XmlElement(name = "actRelationships", required = false)
    private Set<ActRelationship> actRelationships = new HashSet(0);

    /**
     * A flag that indicates whether or not the action documented by the Act can
     * be interrupted to do other things. It is the choice setting whether the
     * executionwill result in an uninterruptible result or something that can
     * be interrupted. For example, when performing a vital sign then the
     * measurement is uninterruptible result, when collecting events and effort.
     * These are dynamic in the making, hence the performing may be interrupted
     * and continued later. Note: value is usually considered true for organizer
     * acts, and false for simple observations.
     */
    @XmlElement(name = "interruptibleInd", defaultValue = "false")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    private Boolean interruptibleInd = false;

    /**
     * The effectiveness of the service is described by the level associated to
     * it. This is often the time when or period when the action documented by
     * the Act is intended to or scheduled to be carried out, but actually is
     * the time when it really was carried out. For example, an appointment for
     * an immunization for a patient tomorrow at 12.00.
     */
    @XmlElement(name = "levelCode", type = CD.class)
    private CD levelCode = new CD();

    /**
     * Independent Indicator is used to indicate whether the repeat occurrences
     * of the action documented in the Act are to be considered independent of
     * one another, or whether there may be some dependencies between repeat
     * occurrences.
     */
    @XmlElement(name = "independentInd", defaultValue = "false")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    private Boolean independentInd = false;

    /**
     * A code conveying the degree of uncertainty or certainty associated with
     * the Act.
     */
    @XmlElement(name = "uncertaintyCode", type = CD.class)
    private CD uncertaintyCode = new CD();

    /**
     * If the content of the Act is expressed in a particular language, this
     * attribute is identified with the languageCode attribute.
     */
    @XmlElement(name = "languageCode", type = CD.class)
    private CD languageCode = new CD();

    /**
     * Ts an indication whether the Act represents an inclusion or exclusion
     * criterion.
     */
    @XmlElement(name = "isCriterionInd", defaultValue = "false")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    private Boolean isCriterionInd = false;


    /**
     * (ActóAct). Optional inbound link(s) from this Act to others. This is the obvious
     * counterpart of source acts documented in the other Act themselves. (ActíParticipation).
     * The Participations associated with this Act as links to Role. This allows retrieval of all
     * Acts a Role participated in. This association does not allow for references of Acts to be
     * retrieved as it points from Act to Role. (ActóActDefinition). An non-negated link to an
     * act definition that involves constraints on the content of this activity or observation.
     * This association has complex rules for verifying the validity of a target ActDefinition
     */
    @XmlElement(name = "participations", required = true)
    private Set<Participation> participations = new HashSet(0);

    /**
     * Identifiers for this Act. They are marked required in XML but the set starts empty. Being a
     * HashSet, it keeps only one of any identifiers that II's equals treats as the same.
     */
    @XmlElement(name = "actIds", required = true)
    private Set<II> actIds = new HashSet(0);

    /**
     * JAXB needs this no-argument constructor to unmarshal. Every field then keeps its initial
     * value: empty strings, fresh CD and QSET objects, empty sets, false flags, zero ids and null
     * repeat numbers.
     */
    public Act() {
    }

    /**
     * @param classCode Act Class
     */
    public Act(String classCode) {
        // This is the only public way to set classCode; a null is stored as given. Observation and
        // Evaluation pass their fixed code here.
        this.classCode = classCode;
    }

    /**
     * Constructor including mandatory values
     *
     * @param moodCode
     * @param code
     * @param actionNegationInd
     * @param negationInd
     * @param derivationExpr
     * @param title
     * @param text
     * @param statusCode
     * @param effectiveTime
     * @param activityTime
     * @param confidentialCode
     * @param repeatNumberLow
     * @param repeatNumberHigh
     * @param interruptibleInd
     * @param levelCode
     * @param independentInd
     * @param uncertaintyCode
     * @param languageCode
     * @param isCriterionInd
     * @param participations
     * @param actIds
     */
    public Act(String moodCode, CD code, Boolean actionNegationInd, Boolean negationInd, String derivationExpr, String title, String text, String statusCode,
            QSET<TS> effectiveTime, QSET<TS> activityTime, CD confidentialCode, Integer repeatNumberLow, Integer repeatNumberHigh,
            Boolean interruptibleInd, CD levelCode, Boolean independentInd, CD uncertaintyCode, CD languageCode, Boolean isCriterionInd, 
            Set<Participation> participations, Set<II> actIds) {
        // Every argument is stored by reference, with no copy and no null check. classCode stays
        // empty, internalId and archetypeId stay zero, and actRelationships keeps its empty
        // default. participations is not held here to the one-element minimum that
        // setParticipations enforces.
        this.moodCode = moodCode;
        this.code = code;
        this.actionNegationInd = actionNegationInd;
        this.negationInd = negationInd;
        this.derivationExpr = derivationExpr;
        this.title = title;
        this.text = text;
        this.statusCode = statusCode;
        this.effectiveTime = effectiveTime;
        this.activityTime = activityTime;
        this.confidentialCode = confidentialCode;
        this.repeatNumberLow = repeatNumberLow;
        this.repeatNumberHigh = repeatNumberHigh;
        this.interruptibleInd = interruptibleInd;
        this.levelCode = levelCode;
        this.independentInd = independentInd;
        this.uncertaintyCode = uncertaintyCode;
        this.languageCode = languageCode;
        this.isCriterionInd = isCriterionInd;
        this.participations = participations;
        this.actIds = actIds;
    }

    /**
     * This is zero until set. In Act's own equals, every Act of one class with the same id is
     * equal, including all Acts still at zero.
     */
    public long getInternalId() {
        return internalId;
    }

    public void setInternalId(long internalId) {
        this.internalId = internalId;
    }

    public String getClassCode() {
        return classCode;
    }

    /**
     * Protected, so code outside the package and its subclasses cannot change the class code a
     * subclass set in its constructor.
     */
    protected void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    public String getMoodCode() {
        return moodCode;
    }

    public void setMoodCode(String moodCode) {
        this.moodCode = moodCode;
    }

    public CD getCode() {
        return code;
    }

    public void setCode(CD code) {
        this.code = code;
    }

    /**
     * The Boolean setters accept null, which replaces the false default. Callers that unbox these
     * getters then get a NullPointerException.
     */
    public Boolean getActionNegationInd() {
        return actionNegationInd;
    }

    public void setActionNegationInd(Boolean actionNegationInd) {
        this.actionNegationInd = actionNegationInd;
    }
    
    public Boolean getNegationInd() {
        return negationInd;
    }

    public void setNegationInd(Boolean negationInd) {
        this.negationInd = negationInd;
    }

    public String getDerivationExpr() {
        return derivationExpr;
    }

    public void setDerivationExpr(String derivationExpr) {
        this.derivationExpr = derivationExpr;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
    
    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public QSET<TS> getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(QSET<TS> effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public QSET<TS> getActivityTime() {
        return activityTime;
    }

    public void setActivityTime(QSET<TS> activityTime) {
        this.activityTime = activityTime;
    }

    public CD getConfidentialCode() {
        return confidentialCode;
    }

    public void setConfidentialCode(CD confidentialCode) {
        this.confidentialCode = confidentialCode;
    }

    /**
     * null means no lower count was given. Neither setter compares the low value with the high
     * one.
     */
    public Integer getRepeatNumberLow() {
        return repeatNumberLow;
    }

    public void setRepeatNumberLow(Integer repeatNumberLow) {
        this.repeatNumberLow = repeatNumberLow;
    }

    public Integer getRepeatNumberHigh() {
        return repeatNumberHigh;
    }

    public void setRepeatNumberHigh(Integer repeatNumberHigh) {
        this.repeatNumberHigh = repeatNumberHigh;
    }

    /**
     * Returns the live set, so a caller's changes alter this Act. getActRelationship reads the
     * same field.
     */
    public Set<ActRelationship> getActRelationships() {
        return actRelationships;
    }

    /**
     * Keeps the caller's set itself, whereas setActRelationship stores a copy of it.
     */
    public void setActRelationships(Set<ActRelationship> actRelationships) {
        this.actRelationships = actRelationships;
    }

    public Boolean getInterruptibleInd() {
        return interruptibleInd;
    }

    public void setInterruptibleInd(Boolean interruptibleInd) {
        this.interruptibleInd = interruptibleInd;
    }

    public CD getLevelCode() {
        return levelCode;
    }

    public void setLevelCode(CD levelCode) {
        this.levelCode = levelCode;
    }

    public Boolean getIndependentInd() {
        return independentInd;
    }

    public void setIndependentInd(Boolean independentInd) {
        this.independentInd = independentInd;
    }

    public CD getUncertaintyCode() {
        return uncertaintyCode;
    }

    public void setUncertaintyCode(CD uncertaintyCode) {
        this.uncertaintyCode = uncertaintyCode;
    }

    public CD getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(CD languageCode) {
        this.languageCode = languageCode;
    }

    public Boolean getIsCriterionInd() {
        return isCriterionInd;
    }

    public void setIsCriterionInd(Boolean isCriterionInd) {
        this.isCriterionInd = isCriterionInd;
    }

    public Set<Participation> getParticipations() {
        // Returns a read-only view: add or remove throws UnsupportedOperationException. The view
        // wraps the set held at call time. A later setParticipations replaces that set, and the
        // old view does not see the new one. A set handed to the full constructor still shows the
        // caller's own changes.
        return Collections.unmodifiableSet(participations);
    }

    /**
     * @return the actRelationships
     */
    public Set<ActRelationship> getActRelationship() {
        return actRelationships;
    }

    /**
     * @param actRelationships the actRelationships to set
     */
    public void setActRelationship(Set<ActRelationship> actRelationships) {
        // The copy is shallow: the set is new but the ActRelationship objects are shared. A null
        // argument throws NullPointerException.
        this.actRelationships = new HashSet(actRelationships);
    }

    public void setParticipations(Set<Participation> participations) {
        // An empty set is rejected with java.lang.Error, which a catch (Exception) block does not
        // intercept. A null set fails here with NullPointerException. The field can still end up
        // empty through the constructors or unmarshalling.
        if (participations.size() < 1) {
            throw new Error("Minimum participations required is 1");
        }
        // Copying stops later changes to the caller's set from reaching this Act; the
        // Participation objects themselves are shared.
        this.participations = new HashSet(participations);
    }

    /**
     * @return the actIds
     */
    public Set<II> getActIds() {
        // Returns the live set, unlike getParticipations.
        return actIds;
    }

    /**
     * @param actIds the actIds to set
     */
    public void setActIds(Set<II> actIds) {
        // Stores a shallow copy; a null argument throws NullPointerException.
        this.actIds = new HashSet(actIds);
    }

    public long getArchetypeId() {
        return archetypeId;
    }

    /**
     * Marked required in XML, but it stays zero until set.
     */
    public void setArchetypeId(long archetypeId) {
        this.archetypeId = archetypeId;
    }

    @Override
    public int hashCode() {
        int hash = 5;
        // Only internalId, as in equals, so equal acts share a hash code.
        // Folds the 64-bit id into 32 bits by XORing its high and low halves. For internalId
        // 4294967297 (2^32 + 1) this gives 4294967296, which the int cast turns into 0.
        hash = 89 * hash + (int) (this.internalId ^ (this.internalId >>> 32));
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // The exact runtime class must match, so an Observation never equals an Evaluation or a
        // plain Act with the same internalId.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final Act other = (Act) obj;
        // In this method only internalId decides equality. Codes, times, participations and
        // archetypeId are not compared.
        if (this.internalId == other.internalId) {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        // Prints only the id; no codes, title or text appear.
        return "Act{" + "internalId=" + internalId + '}';
    }

}
