/*
 * Resourcepart values are built by preparing the input with CachedXmppStringprep and then checking
 * its UTF-8 length.
 */
package app.xmpp.jid;

import org.jxmpp.stringprep.XmppStringprepException;

import app.xmpp.address.CachedXmppStringprep;

/**
 * The resourcepart of an XMPP address.
 * <p>
 * Instances of this class are immutable.
 * </p>
 */
public class Resourcepart extends XmppStringBase {

    /**
     * For serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Built through the private constructor without checkLength, so it holds the empty string that
     * from("") would reject.
     */
    public static final Resourcepart EMPTY = new Resourcepart("");

    private Resourcepart(String resourcepart) {
        super(resourcepart);
    }


    public static Resourcepart from(String resource) throws XmppStringprepException {
        return fromWithIdnMapper(resource, org.jxmpp.JxmppContext.getDefaultContext());
    }

    public static Resourcepart fromWithIdnMapper(String resourcepart, org.jxmpp.JxmppContext idnMapper) throws XmppStringprepException {
        resourcepart = CachedXmppStringprep.prepareResourcepart(resourcepart, idnMapper);

        // The check runs on the prepared string, so the 1023-byte limit applies after stringprep,
        // not to the raw input.
        checkLength(resourcepart);

        Resourcepart res = new Resourcepart(resourcepart);
        return res;
    }
}
