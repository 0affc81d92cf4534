/*
 * Holds an identifier as a root string and an extension string, with root marked required in the
 * XML schema that JAXB derives. Equality and hashing use both strings. This is what lets a set of
 * II, such as an act's ids in ActTest, keep only one copy of a repeated identifier.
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
 * An instance identifier: the root names the issuing scheme and the extension the id within it.
 * Two II with the same root and extension are the same identifier.
 */
@XmlRootElement(name = "II")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "II")
public class II implements Serializable {

    private static final long serialVersionUID = 7022013009924L;
    @XmlElement(name = "root", required = true)
    private String root = "";
    @XmlElement(name = "extension")
    private String extension = "";

    public II() {
    }

    /**
     * Neither argument is checked. A null root or extension stays null, and the Objects calls in
     * hashCode and equals then treat it as hash 0 and as equal only to another null.
     */
    public II(String root, String extension) {
        this.root = root;
        this.extension = extension;
    }

    public String getRoot() {
        return root;
    }

    public String getExtension() {
        return extension;
    }

    @Override
    public int hashCode() {
        int hash = 5;
        hash = 67 * hash + Objects.hashCode(this.root);
        hash = 67 * hash + Objects.hashCode(this.extension);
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
        final II other = (II) obj;
        if (!Objects.equals(this.root, other.root)) {
            return false;
        }
        if (!Objects.equals(this.extension, other.extension)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "II{" + "root=" + root + ", extension=" + extension + '}';
    }
}
