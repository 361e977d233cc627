package app.xmpp.address;

import org.jxmpp.stringprep.XmppStringprepException;

/**
 * Prepares the parts of an XMPP address.
 */
public interface XmppStringprepper {

    /**
     * Prepares the given localpart.
     *
     * @param localpart the localpart
     * @return the prepared localpart.
     * @throws XmppStringprepException thrown if the localpart could not be prepared
     */
    String prepareLocalpart(String localpart) throws XmppStringprepException;

    /**
     * Prepares the given resourcepart.
     *
     * @param resourcepart the resourcepart
     * @return the prepared resourcepart.
     * @throws XmppStringprepException thrown if the resourcepart could not be prepared
     */
    String prepareResourcepart(String resourcepart) throws XmppStringprepException;

    /**
     * Prepares the given domainpart.
     *
     * @param domainpart the domainpart
     * @return the prepared domainpart.
     * @throws XmppStringprepException thrown if the domainpart could not be prepared
     */
    String prepareDomainpart(String domainpart) throws XmppStringprepException;

}
