/*
 * Runs AppSchemeUrlResolver and DeepLinkUrlResolver on links whose tracking values are encoded
 * with the same Base64CodecImpl the resolvers receive. Each expected URL is the raw link with only
 * those values decoded, and the other parts are left unchanged.
 */
package app.redirect

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class UrlResolverTest {

    private val base64 = Base64CodecImpl()

    @Test
    fun appSchemeLinkKeepsPathAndDecodesOnlyTheTrackingKeys() = runBlocking {
        val resolver = AppSchemeUrlResolver(base64)
        // Only ml and evt_ref are encoded, and x=1 must pass through as it is.
        val raw = "acme://profile/123?ml=${base64.encode("member42")}&evt_ref=${base64.encode("push")}&x=1"

        assertTrue(resolver.canResolve(raw))
        val resolved = resolver.resolve(raw)

        assertEquals("acme", resolved.protocol)
        assertEquals("acme://profile/123?ml=member42&evt_ref=push&x=1", resolved.url)
    }

    @Test
    fun deepLinkDropsItsPrefixAndOtherSchemesAreNotClaimed() = runBlocking {
        val deepLink = DeepLinkUrlResolver(base64)
        // The resolved URL is the text after the prefix's first "?", with atact decoded.
        val raw = "acmeapp://dl?https://www.matchmaking.example/inbox?atact=${base64.encode("open")}"

        assertTrue(deepLink.canResolve(raw))
        assertEquals("https://www.matchmaking.example/inbox?atact=open", deepLink.resolve(raw).url)
        // A plain https link is not claimed by the app-scheme resolver.
        assertFalse(AppSchemeUrlResolver(base64).canResolve("https://www.matchmaking.example/inbox"))
    }

    @Test
    fun aLinkWithAFragmentKeepsItsQueryBeforeTheFragment() = runBlocking {
        // The fragment follows the query, so decoding must stop at "#" and keep #photos as it is.
        val raw = "acme://profile/123?evt_ref=${base64.encode("push")}&x=1#photos"

        assertEquals("acme://profile/123?evt_ref=push&x=1#photos", AppSchemeUrlResolver(base64).resolve(raw).url)
    }
}
