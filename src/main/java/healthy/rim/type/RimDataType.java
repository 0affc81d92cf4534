package healthy.rim.type;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Base of the data types that an IVL bound or a QSET item may hold. XmlSeeAlso names the
 * subclasses, so a JAXBContext that reaches this class knows them and writes their xsi:type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RimDataType")
@XmlSeeAlso({TS.class, EN.class})
public abstract class RimDataType implements Serializable {

    private static final long serialVersionUID = 20130121009924L;
}
