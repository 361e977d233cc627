package app.xmpp.jid;

import org.jxmpp.stringprep.XmppStringprepException;

import app.xmpp.address.CachedXmppStringprep;

/**
 * The domainpart of an XMPP address.
 * <p>
 * Instances of this class are immutable.
 * </p>
 */
public class Domainpart extends XmppStringBase {

    /**
     * For serialization.
     */
    private static final long serialVersionUID = 1L;

    private Domainpart(String domainpart) {
        super(domainpart);
    }

    public static Domainpart from(String domainpart) throws XmppStringprepException {
        return fromWithIdnMapper(domainpart, org.jxmpp.JxmppContext.getDefaultContext());
    }

    /**
     * Null is rejected with an XmppStringprepException rather than failing later with a
     * NullPointerException.
     */
    public static Domainpart fromWithIdnMapper(String string, org.jxmpp.JxmppContext idnMapper) throws XmppStringprepException {
        if (string == null) {
            throw new XmppStringprepException(string, "Input 'domain' must not be null");
        }
        
        // Skip a trailing dot in the domain. E.g. foo.bar. -> foo.bar
        if (string.length() > 0 && string.charAt(string.length() - 1) == '.') {
            // Only one trailing dot is removed, so "foo.bar.." becomes "foo.bar." before
            // preparation.
            string = string.substring(0, string.length() - 1);
        }

        string = CachedXmppStringprep.prepareDomainpart(string, idnMapper);

        // The length limit applies to the prepared form, not the raw input.
        checkLength(string);

        Domainpart domainpart = new Domainpart(string);
        return domainpart;
    }

}
