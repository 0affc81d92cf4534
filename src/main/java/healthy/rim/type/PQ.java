/*
 * Holds a quantity as a double value and a unit string, written as two XML elements. Equality
 * compares the bit pattern of the value rather than using ==, and hashing folds the same bits, so
 * the two stay consistent.
 */
package healthy.rim.type;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A physical quantity: a numeric value in a unit. The no-argument constructor gives 0 and an
 * empty unit.
 */
@XmlRootElement(name = "PQ")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PQ")
public class PQ implements Serializable {

    private static final long serialVersionUID = 7022013009924L;
    @XmlElement(name = "value")
    private double value;
    @XmlElement(name = "unit")
    private String unit = "";

    public PQ() {
    }

    public PQ(double value, String unit) {
        this.value = value;
        this.unit = unit;
    }

    public double getValue() {
        return value;
    }

    public String getUnit() {
        return unit;
    }

    @Override
    public int hashCode() {
        int hash = 3;
        // For new PQ() the bits of 0.0 are 0 and the unit hash is 0, giving 53 * (53 * 3) = 8427.
        hash = 53 * hash + (int) (Double.doubleToLongBits(this.value) ^ (Double.doubleToLongBits(this.value) >>> 32));
        hash = 53 * hash + Objects.hashCode(this.unit);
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
        final PQ other = (PQ) obj;
        // Unlike ==, the bit comparison makes NaN equal to NaN and keeps 0.0 and -0.0 apart.
        if (Double.doubleToLongBits(this.value) != Double.doubleToLongBits(other.value)) {
            return false;
        }
        if (!Objects.equals(this.unit, other.unit)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "PQ{" + "value=" + value + ", unit=" + unit + '}';
    }
}
