/*
 * Subclass that only forwards a DnsMessage and a DnsQueryResult to the minidns base constructor.
 */
package zu1;

import org.minidns.dnsmessage.DnsMessage;
import org.minidns.dnsqueryresult.DnsQueryResult;

public class a_2 extends org.minidns.dnsqueryresult.a_2 {
    public a_2(DnsMessage dnsMessage, DnsQueryResult nameserverFound) {
        super(dnsMessage, nameserverFound);
    }
}
