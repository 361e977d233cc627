package app.xmpp.jid;

import org.jxmpp.stringprep.XmppStringprepException;

import app.xmpp.address.CachedXmppStringprep;

/**
 * The localpart of an XMPP address.
 * <p>
 * Instances of this class are immutable.
 * </p>
 */
public class Localpart extends XmppStringBase {

    /**
     * For serialization.
     */
    private static final long serialVersionUID = 1L;

    private Localpart(String localpart) {
        super(localpart);
    }

    public static Localpart from(String localpart) throws XmppStringprepException {
        return fromWithIdnMapper(localpart, org.jxmpp.JxmppContext.getDefaultContext());
    }

    public static Localpart fromWithIdnMapper(String localpart, org.jxmpp.JxmppContext idnMapper) throws XmppStringprepException {
        // Unlike Domainpart, there is no explicit null check or trailing-dot removal before
        // preparation.
        localpart = CachedXmppStringprep.prepareLocalpart(localpart, idnMapper);
        // The length is checked after preparation, so the 1023-byte limit counts the prepared
        // text.
        checkLength(localpart);

        Localpart localpartJid = new Localpart(localpart);
        return localpartJid;
    }

    /**
     * The input passes through org.jxmpp.util.XmppStringUtils.escapeLocalpart first, and then the full from() path runs on
     * the result.
     */
    public static Localpart fromUnescaped(String localpart) throws XmppStringprepException {
        return from(org.jxmpp.util.XmppStringUtils.escapeLocalpart(localpart));
    }

}
