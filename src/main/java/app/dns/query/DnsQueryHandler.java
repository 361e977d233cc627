/*
 * Fixes a template for DNS query handling: the final query and handleResponse normalize the
 * message with asNormalizedVersion before calling the subclass hooks doQuery and onResponse, while
 * fillResult is abstract and receives its message unchanged.
 */
package app.dns.query;

import org.minidns.dnsmessage.DnsMessage;
import org.minidns.dnsname.DnsName;
import org.minidns.dnsqueryresult.CachedDnsQueryResult;
import org.minidns.dnsqueryresult.DnsQueryResult;

public abstract class DnsQueryHandler {

    public final CachedDnsQueryResult query(DnsMessage question) {
        return doQuery(question.asNormalizedVersion());
    }

    protected abstract CachedDnsQueryResult doQuery(DnsMessage message);

    public final void handleResponse(DnsMessage message, DnsQueryResult result) {
        onResponse(message.asNormalizedVersion(), result);
    }

    protected abstract void onResponse(DnsMessage message, DnsQueryResult result);

    public abstract void fillResult(DnsMessage message, DnsQueryResult result, DnsName nsOrAuto);
}
