package healthy;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The activity type of the archetype is the kind of aplications that are
 * expected to create instances of the archetype. Activity types represent a
 * classification of the activity-related nature of archetypes.
 */
@XmlRootElement(name = "ArchetypeType")
@XmlType(name = "ArchetypeType")
@XmlEnum
public enum ArchetypeType {

    /**
     * The constant names match the class codes that Observation and Evaluation pass to Act, so
     * renaming one breaks that string match.
     */
    OBSERVATION,
    INSTRUCTION,
    EVALUATION;

}
