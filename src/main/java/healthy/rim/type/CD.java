/*
 * Holds a coded value as three strings (code, code system and display name), each written as its
 * own optional XML element. Equality and hashing cover all three, so the same code with a
 * different display name counts as a different value. The set-valued code fields in the tests
 * depend on this to drop duplicates.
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
 * A coded value: a code drawn from a code system, with its display name. The no-argument
 * constructor leaves all three empty.
 */
@XmlRootElement(name = "CD")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CD")
public class CD implements Serializable {

    private static final long serialVersionUID = 7022013009924L;
    @XmlElement(name = "code")
    private String code = "";
    @XmlElement(name = "codeSystem")
    private String codeSystem = "";
    @XmlElement(name = "displayName")
    private String displayName = "";

    /**
     * JAXB needs this constructor to build an instance before it fills the fields. Any element
     * absent from the XML leaves its field as the empty string, not null.
     */
    public CD() {
    }

    public CD(String code, String codeSystem, String displayName) {
        this.code = code;
        this.codeSystem = codeSystem;
        this.displayName = displayName;
    }

    public String getCode() {
        return code;
    }

    public String getCodeSystem() {
        return codeSystem;
    }

    public String getDisplayName() {
        return displayName;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 37 * hash + Objects.hashCode(this.code);
        hash = 37 * hash + Objects.hashCode(this.codeSystem);
        // For new CD() all three hashes are 0, so the result is 37 * (37 * (37 * 7)) = 354571.
        hash = 37 * hash + Objects.hashCode(this.displayName);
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
        final CD other = (CD) obj;
        if (!Objects.equals(this.code, other.code)) {
            return false;
        }
        if (!Objects.equals(this.codeSystem, other.codeSystem)) {
            return false;
        }
        if (!Objects.equals(this.displayName, other.displayName)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "CD{" + "code=" + code + ", codeSystem=" + codeSystem + ", displayName=" + displayName + '}';
    }
}
