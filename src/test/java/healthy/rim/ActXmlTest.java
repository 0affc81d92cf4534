/*
 * Round-trips acts, a participation and an entity name through JAXB, making a new context each
 * time from just the class being written or read. Shared builders supply a sample nurse
 * participation and a blood pressure observation, which ActTest also reuses. Each test marshals to
 * a string, unmarshals it, and compares the result with the original both through equals and
 * through individual getters.
 */
package healthy.rim;

import healthy.rim.type.CD;
import healthy.rim.type.EN;
import healthy.rim.type.EntityNamePurpose;
import healthy.rim.type.EntityNameType;
import healthy.rim.type.II;
import healthy.rim.type.IVL;
import healthy.rim.type.PQ;
import healthy.rim.type.TS;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Acts, participations and names go to XML and back through a JAXBContext of the root class alone,
 * as a caller makes it.
 */
public class ActXmlTest {

    static final Date START = new Date(1356998400000L);
    /**
     * END is 3,600,000 ms after START, so the interval used for times and validity spans one hour.
     */
    static final Date END = new Date(1357002000000L);

    /**
     * The context comes from the runtime class of the value alone. Every class the value holds
     * must therefore be reachable from it through fields or XmlSeeAlso, as RimDataType provides
     * for TS and EN.
     */
    static String toXml(Object value) throws JAXBException {
        StringWriter xml = new StringWriter();
        JAXBContext.newInstance(value.getClass()).createMarshaller().marshal(value, xml);
        return xml.toString();
    }

    static <T> T fromXml(Class<T> type, String xml) throws JAXBException {
        return type.cast(JAXBContext.newInstance(type).createUnmarshaller().unmarshal(new StringReader(xml)));
    }

    /**
     * Collects the codes into a HashSet, so codes that are equal in all three CD strings collapse
     * into one entry.
     */
    static Set<CD> codes(CD... codes) {
        return new HashSet<CD>(Arrays.asList(codes));
    }

    /**
     * These fixed values are what participationComesBackInsideItsAct expects back: type
     * PROFESSIONAL, role internal id 42, a START-to-END time, quantity 2.5 h and perform indicator
     * true.
     */
    static Participation nurse() {
        return new Participation(ParticipationTypeCode.PROFESSIONAL, new CD("PCP", "RoleCode", "Nurse"), "OP", 1, 2,
                false, "note", new IVL(new TS(START), new TS(END)), new CD(), new CD(), new CD(), "", true,
                new CD(), "", new PQ(2.5, "h"), 42);
    }

    static Observation observation() {
        // The boolean and the three code sets follow the order of the constructor. The first test
        // below reads the first set back through getObservationMethodCodes.
        Observation observation = new Observation(false, codes(new CD("auscultation", "methods", "Auscultation")),
                codes(new CD("H", "interpretations", "High")), codes(new CD("arm", "sites", "Left arm")));
        observation.setInternalId(7);
        observation.setCode(new CD("75367002", "SNOMED-CT", "Blood pressure"));
        observation.getActIds().add(new II("2.16.578.1", "obs-7"));
        observation.getEffectiveTime().getItems().add(new TS(START));
        observation.setParticipations(Collections.singleton(nurse()));
        // The relationship names its target only by internal id 8. No act with that id has to
        // exist for the XML round trip.
        observation.getActRelationships().add(new ActRelationship("COMP", 8));
        return observation;
    }

    @Test
    public void observationComesBackFromXmlWithItsValues() throws JAXBException {
        Observation observation = observation();

        Observation read = fromXml(Observation.class, toXml(observation));

        assertEquals(observation, read);
        assertEquals(7, read.getInternalId());
        // Checks the code by value against a new CD, which works because CD equality covers code,
        // system and display name.
        assertEquals(new CD("75367002", "SNOMED-CT", "Blood pressure"), read.getCode());
        assertEquals(observation.getActIds(), read.getActIds());
        assertEquals(observation.getEffectiveTime(), read.getEffectiveTime());
        assertEquals(observation.getActRelationships(), read.getActRelationships());
        assertEquals(observation.getObservationMethodCodes(), read.getObservationMethodCodes());
    }

    @Test
    public void evaluationComesBackFromXmlWithPluralTargetSites() throws JAXBException {
        Evaluation evaluation = new Evaluation(true, codes(new CD("review", "methods", "Review")),
                codes(new CD("N", "interpretations", "Normal")), codes(new CD("arm", "sites", "Left arm")));
        evaluation.getActIds().add(new II("2.16.578.1", "eva-1"));

        String xml = toXml(evaluation);
        Evaluation read = fromXml(Evaluation.class, xml);

        // Pins the element name: the set read through getEvaluationTargetSiteCodes is written
        // under observationTargetSiteCodes.
        assertTrue(xml.contains("<observationTargetSiteCodes>"));
        assertEquals(evaluation, read);
        assertEquals(evaluation.getEvaluationTargetSiteCodes(), read.getEvaluationTargetSiteCodes());
        assertEquals(evaluation.getActIds(), read.getActIds());
    }

    @Test
    public void participationComesBackInsideItsAct() throws JAXBException {
        Participation read = fromXml(Observation.class, toXml(observation())).getParticipations().iterator().next();

        assertEquals(ParticipationTypeCode.PROFESSIONAL, read.getTypeCode());
        assertEquals(42, read.getRoleInternalId());
        assertEquals(new IVL(new TS(START), new TS(END)), read.getTime());
        assertEquals(new PQ(2.5, "h"), read.getQuantity());
        assertEquals(Boolean.TRUE, read.getPerformInd());
    }

    @Test
    public void entityNameComesBackFromXml() throws JAXBException {
        EN name = new EN(EntityNameType.PERSON, EntityNamePurpose.LEGAL, true, false, "Ann", "Marie", "Lee",
                new IVL(new TS(START), new TS(END)));

        EN read = fromXml(EN.class, toXml(name));

        assertEquals(name, read);
        // The full name is expected to be the given, middle and family parts joined by single
        // spaces.
        assertEquals("Ann Marie Lee", read.getFullName());
        assertEquals(EntityNameType.PERSON, read.getType());
        assertEquals(EntityNamePurpose.LEGAL, read.getPurpose());
        assertEquals(new IVL(new TS(START), new TS(END)), read.getValidTime());
    }

    @Test
    public void instructionKeepsEachCodeSetInItsOwnField() throws JAXBException {
        Set<CD> targets = codes(new CD("arm", "sites", "Left arm"));
        Set<CD> approaches = codes(new CD("vein", "sites", "Vein"));
        Set<CD> methods = codes(new CD("injection", "methods", "Injection"));

        // The arguments go in the order targets, approaches, methods. Because each set holds a
        // different code, the three asserts catch any swap.
        Instruction instruction = new Instruction(targets, approaches, methods);

        assertEquals(targets, instruction.getProcedureTargetSiteCodes());
        assertEquals(approaches, instruction.getProcedureApproachSiteCodes());
        assertEquals(methods, instruction.getProcedureMethodCodes());
        assertEquals(instruction, fromXml(Instruction.class, toXml(instruction)));
    }
}
