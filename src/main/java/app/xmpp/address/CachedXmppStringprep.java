/*
 * Keeps stringprep results for the three XMPP address parts in three separate static caches. Each
 * prepare method first rejects null or empty input, then, if the context allows caching, returns a
 * cached value; on a miss it calls the context's xmppStringprep and stores the result. The caches
 * are static, so all contexts with caching enabled share them.
 */
package app.xmpp.address;

import cache.LruCache;
import cache.XmppCache;

import org.jxmpp.XmppAddressParttype;
import org.jxmpp.stringprep.XmppStringprepException;

import stringprep.StringprepInit;

/**
 * Prepares the localpart, domainpart and resourcepart of an XMPP address,
 * caching the results when the context allows it.
 */
public class CachedXmppStringprep {

    private static final XmppCache<String, String> localpartCache;
    private static final XmppCache<String, String> domainpartCache;
    private static final XmppCache<String, String> resourcepartCache;

    static {
        // Runs once when the class loads, before the caches exist and before any prepare method
        // can be called.
        StringprepInit.init();
        // Each cache is an LruCache built with 100; entries map raw input to prepared output.
        localpartCache = new LruCache<>(100);
        domainpartCache = new LruCache<>(100);
        resourcepartCache = new LruCache<>(100);
    }

    public static String prepareDomainpart(String domainpart, org.jxmpp.JxmppContext context) throws XmppStringprepException {
        checkNotEmpty(domainpart, XmppAddressParttype.domainpart);

        // The cache is read and written only when context.isCachingEnabled() returns true; otherwise every call
        // goes to context.xmppStringprep.
        if (context.isCachingEnabled()) {
            String cacheDomainpart = domainpartCache.get(domainpart);
            // A null from the cache counts as a miss, so the prepared value is computed and then
            // stored.
            if (cacheDomainpart != null) {
                return cacheDomainpart;
            }
        }
        // If preparation throws, the exception leaves the method and nothing is cached for that
        // input.
        String prepareDomainpart = context.xmppStringprep.prepareDomainpart(domainpart);
        if (context.isCachingEnabled()) {
            // The key is the unprepared input, so two inputs that prepare to the same string take
            // two entries.
            domainpartCache.put(domainpart, prepareDomainpart);
        }

        return prepareDomainpart;
    }

    public static String prepareLocalpart(String localpart, org.jxmpp.JxmppContext context) throws XmppStringprepException {
        checkNotEmpty(localpart, XmppAddressParttype.localpart);

        if (context.isCachingEnabled()) {
            String cacheLocalpart = localpartCache.get(localpart);
            if (cacheLocalpart != null) {
                return cacheLocalpart;
            }
        }
        // Same miss-then-store flow as prepareDomainpart, but with localpartCache, so a localpart
        // and a domainpart with equal text never share an entry.
        String prepareLocalpart = context.xmppStringprep.prepareLocalpart(localpart);
        if (context.isCachingEnabled()) {
            localpartCache.put(localpart, prepareLocalpart);
        }

        return prepareLocalpart;
    }

    public static String prepareResourcepart(String resourcepart, org.jxmpp.JxmppContext context) throws XmppStringprepException {
        checkNotEmpty(resourcepart, XmppAddressParttype.resourcepart);

        if (context.isCachingEnabled()) {
            String cacheResourcepart = resourcepartCache.get(resourcepart);
            if (cacheResourcepart != null) {
                return cacheResourcepart;
            }
        }
        String prepareResourcepart = context.xmppStringprep.prepareResourcepart(resourcepart);
        if (context.isCachingEnabled()) {
            resourcepartCache.put(resourcepart, prepareResourcepart);
        }

        return prepareResourcepart;
    }

    /**
     * Called before any cache lookup, so neither null nor "" becomes a cache key or reaches
     * context.xmppStringprep.
     */
    private static void checkNotEmpty(String original, XmppAddressParttype part) throws XmppStringprepException {
        if (original == null) {
            // The part is concatenated into the message, so callers can tell which of the three
            // parts was rejected.
            throw new XmppStringprepException(original, part + " can't be null");
        }
        if (original.isEmpty()) {
            throw new XmppStringprepException(original, part + " can't be the empty string");
        }
    }
}
