/*
 * Instruction is a Procedure with no fields of its own, and its constructors only forward to
 * Procedure's constructors.
 */
package healthy.rim;

import healthy.rim.type.CD;

import java.io.Serializable;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "Instruction")
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(name = "Instruction")
public class Instruction extends Procedure implements Serializable {

    private static final long serialVersionUID = 7022013009924L;

    public Instruction() {
    }

    public Instruction(Set<CD> procedureTargetSiteCodes,
            Set<CD> procedureApproachSiteCodes,
            Set<CD> procedureMethodCodes) {
        // Passes the method codes first, then the target-site codes, then the approach-site codes,
        // which is a different order from this constructor's own parameters.
        super(procedureMethodCodes, procedureTargetSiteCodes, procedureApproachSiteCodes);
    }
}
