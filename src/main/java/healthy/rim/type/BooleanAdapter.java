package healthy.rim.type;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Converts between a Boolean flag and its XML text, true or false. Any text other than true reads
 * back as false.
 */
public class BooleanAdapter extends XmlAdapter<String, Boolean> {

    @Override
    public Boolean unmarshal(String v) throws Exception {
        return Boolean.valueOf(v);
    }

    @Override
    public String marshal(Boolean v) throws Exception {
        return v == null ? null : v.toString();
    }
}
