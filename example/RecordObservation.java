/*
 * Builds one blood pressure Observation with a code, an identifier, an effective time and a single
 * participation, marshals it to indented XML with JAXB and prints the text. It then unmarshals
 * that same text into a new Observation and prints the ArchetypeType named by the read object's
 * class code. The read-back works only if the one context made from Observation knows every class
 * the observation holds.
 */
import healthy.ArchetypeType;
import healthy.rim.Observation;
import healthy.rim.Participation;
import healthy.rim.ParticipationTypeCode;
import healthy.rim.type.CD;
import healthy.rim.type.II;
import healthy.rim.type.IVL;
import healthy.rim.type.PQ;
import healthy.rim.type.TS;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Collections;
import java.util.Date;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

/**
 * Records a blood pressure observation, prints it as XML, reads it back and prints its
 * ArchetypeType.
 */
public class RecordObservation {

    public static void main(String[] args) throws Exception {
        Observation observation = new Observation();
        observation.setInternalId(1);
        observation.setCode(new CD("75367002", "SNOMED-CT", "Blood pressure"));
        observation.getActIds().add(new II("2.16.578.1.12.4.1.1.1", "obs-1"));
        observation.getEffectiveTime().getItems().add(new TS(new Date()));
        // As in ActXmlTest.nurse, the trailing 42 comes back as the role internal id. Here the
        // upper TS of the IVL holds a null Date.
        Participation nurse = new Participation(ParticipationTypeCode.PROFESSIONAL, new CD(), "", 1, 1, false, "",
                new IVL(new TS(new Date()), new TS()), new CD(), new CD(), new CD(), "", true, new CD(), "",
                new PQ(1, "visit"), 42);
        // One participation is passed because ActTest shows that an empty set is refused with an
        // Error.
        observation.setParticipations(Collections.singleton(nurse));

        // The context is made from Observation alone, so the classes it holds must be reachable
        // from Observation.
        JAXBContext context = JAXBContext.newInstance(Observation.class);
        Marshaller marshaller = context.createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
        StringWriter xml = new StringWriter();
        marshaller.marshal(observation, xml);
        System.out.println(xml);

        Observation read = (Observation) context.createUnmarshaller().unmarshal(new StringReader(xml.toString()));
        System.out.println(ArchetypeType.valueOf(read.getClassCode()));
    }
}
