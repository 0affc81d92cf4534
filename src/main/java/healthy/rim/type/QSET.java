package healthy.rim.type;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A set of quantities, such as the points in time of an act. Each item is marshalled as its own
 * item element with its xsi:type.
 */
@XmlRootElement(name = "QSET")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QSET")
public class QSET<T extends RimDataType> implements Serializable {

    private static final long serialVersionUID = 7022013009924L;
    @XmlElement(name = "item")
    private Set<T> items = new HashSet<T>(0);

    public QSET() {
    }

    /**
     * Returns the live set, so a caller adds items through it.
     */
    public Set<T> getItems() {
        return items;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 43 * hash + Objects.hashCode(this.items);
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
        final QSET<?> other = (QSET<?>) obj;
        if (!Objects.equals(this.items, other.items)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "QSET{" + "items=" + items + '}';
    }
}
