/*
 * Checks rules that acts enforce on their own data, and checks that an act and a name survive Java
 * serialization. Each test builds its objects directly except the last, which reuses the sample
 * observation from ActXmlTest and its START and END times.
 */
package healthy.rim;

import healthy.ArchetypeType;
import healthy.rim.type.EN;
import healthy.rim.type.EntityNamePurpose;
import healthy.rim.type.EntityNameType;
import healthy.rim.type.II;
import healthy.rim.type.IVL;
import healthy.rim.type.TS;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/**
 * The rules an act keeps itself, and its Java serialization.
 */
public class ActTest {

    /**
     * Writes the value to an in-memory byte array and closes the stream so all bytes are flushed.
     * It then reads a fresh object from those bytes, and equals on the result shows whether the
     * fields made the trip.
     */
    static Object serializeAndRead(Object value) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(value);
        out.close();
        return new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
    }

    @Test
    public void eachKindOfActMapsToItsArchetypeType() {
        assertEquals(ArchetypeType.OBSERVATION, ArchetypeType.valueOf(new Observation().getClassCode()));
        assertEquals(ArchetypeType.EVALUATION, ArchetypeType.valueOf(new Evaluation().getClassCode()));
        assertEquals(ArchetypeType.INSTRUCTION, ArchetypeType.valueOf(new Instruction().getClassCode()));
    }

    @Test
    public void sameIdentifierIsKeptOnce() {
        Observation observation = new Observation();
        observation.getActIds().add(new II("2.16.578.1", "obs-7"));
        observation.getActIds().add(new II("2.16.578.1", "obs-7"));

        assertEquals(1, observation.getActIds().size());
    }

    @Test
    public void actsWithTheSameInternalIdAreKeptOnce() {
        // The two acts share internal id 7 but differ in class code and archetype id. The set
        // ending up with one element means Act equality and hashing rest on the internal id.
        Act first = new Act("OBSERVATION");
        first.setInternalId(7);
        first.setArchetypeId(1);
        Act second = new Act("EVALUATION");
        second.setInternalId(7);
        HashSet<Act> acts = new HashSet<Act>();
        acts.add(first);
        acts.add(second);

        assertEquals(1, acts.size());
    }

    @Test
    public void emptyParticipationsAreRefused() {
        // An Error, not an Exception, is expected, and its exact message is checked, so changing
        // that text breaks this test.
        Error refused = assertThrows(Error.class, () -> new Observation().setParticipations(new HashSet<Participation>()));

        assertEquals("Minimum participations required is 1", refused.getMessage());
    }

    @Test
    public void actWithParticipationAndNameSurviveSerialization() throws Exception {
        Observation observation = ActXmlTest.observation();
        EN name = new EN(EntityNameType.PERSON, EntityNamePurpose.LEGAL, true, false, "Ann", "", "Lee",
                new IVL(new TS(ActXmlTest.START), new TS(ActXmlTest.END)));

        Observation read = (Observation) serializeAndRead(observation);

        assertEquals(observation, read);
        // Compares the time interval of the first participation directly, which pins its survival
        // on its own terms.
        assertEquals(observation.getParticipations().iterator().next().getTime(),
                read.getParticipations().iterator().next().getTime());
        // The name is serialized by itself, not as part of the observation, and it has an empty
        // middle part.
        assertEquals(name, serializeAndRead(name));
    }
}
