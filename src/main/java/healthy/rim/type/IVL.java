/*
 * A pair of RimDataType bounds, low and high, that JAXB binds as elements of those names, with
 * null-safe value equality and hashing over both.
 */
package healthy.rim.type;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "IVL")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IVL")
public class IVL implements Serializable {

    @XmlElement(name = "low", required = true)
    private RimDataType low;
    @XmlElement(name = "high")
    private RimDataType high;
    
    /**
     * Leaves both bounds null, as in the default time of a new Participation; low is declared
     * required, but a null value is marshalled with no low element.
     */
    public IVL() {
    }

    public IVL(RimDataType low, RimDataType high) {
        this.low = low;
        this.high = high;
    }

    public RimDataType getLow() {
        return low;
    }

    public void setLow(RimDataType low) {
        this.low = low;
    }

    public RimDataType getHigh() {
        return high;
    }

    public void setHigh(RimDataType high) {
        this.high = high;
    }

    @Override
    public String toString() {
        return "IVL{" + "low=" + low + ", high=" + high + '}';
    }

    /**
     * With both bounds null the result is 83 * (83 * 5 + 0) + 0 = 34445.
     */
    @Override
    public int hashCode() {
        int hash = 5;
        hash = 83 * hash + (this.low != null ? this.low.hashCode() : 0);
        hash = 83 * hash + (this.high != null ? this.high.hashCode() : 0);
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
        final IVL other = (IVL) obj;
        if (this.low != other.low && (this.low == null || !this.low.equals(other.low))) {
            return false;
        }
        if (this.high != other.high && (this.high == null || !this.high.equals(other.high))) {
            return false;
        }
        return true;
    }
}
