/*
 * Holds a single point in time as a Date and is a RimDataType, so it can fill an IVL bound or a
 * QSET item. Equality and hashing rest on the Date alone, and two TS with null values are equal.
 */
package healthy.rim.type;

import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A point in time. The no-argument constructor leaves the value null.
 */
@XmlRootElement(name = "TS")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TS")
public class TS extends RimDataType {

    private static final long serialVersionUID = 20130121009924L;
    @XmlElement(name = "value")
    private Date value;

    public TS() {
    }

    public TS(Date value) {
        this.value = value;
    }

    public Date getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        int hash = 3;
        // A null value hashes as 0, so new TS() always hashes to 29 * 3 = 87.
        hash = 29 * hash + Objects.hashCode(this.value);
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
        final TS other = (TS) obj;
        // Date equality compares milliseconds, so two TS are equal only if both hold the same
        // instant to the millisecond.
        if (!Objects.equals(this.value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "TS{" + "value=" + value + '}';
    }
}
