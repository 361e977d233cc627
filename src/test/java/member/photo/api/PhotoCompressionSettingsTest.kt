/*
 * Builds PhotoConfigRepository on a Ktor client, with SOA headers from a Dagger component and the
 * member login from a lambda, and points it at a MockWebServer through the api.base.url system
 * property. The fetched photo_compression bands go to BelnoMexLookup, which maps a size to a
 * quality and WebP flag. Without a member login, no request is made at all.
 */
package member.photo.api

import android.app.Application
import app.belnomex.BelnoMexLookup
import app.di.providers4.ApiDomains
import app.di4.AppContextHolder
import app.di4.NetworkConfig
import app.network.resource.Success
import app.network2.KtorClientProvider
import component.DaggerProfileTrackerGroup
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Before an upload the photo compressor (PhotoCompressor, MemberPhotoModule: listed) asks the config API for the
// member's photo_compression settings and picks the quality and WebP conversion of the band holding the photo's size.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhotoCompressionSettingsTest {
    private val server = MockWebServer().apply { start() }

    @Before
    fun pointTheApiAtTheServer() {
        // The repository builds its request URL from this property; @After clears it so it does
        // not carry over into other test classes.
        System.setProperty("api.base.url", server.url("/").toString())
    }

    @After
    fun stop() {
        server.shutdown()
        System.clearProperty("api.base.url")
    }

    /**
     * The login lambda is read when getPhotoConfig runs; it fills in the settings path, or stops
     * the request when it is null.
     */
    private fun api(memberLogin: String?): PhotoConfigApi {
        val component = DaggerProfileTrackerGroup.builder()
            .appContext(AppContextHolder(RuntimeEnvironment.getApplication()))
            .networkConfig(NetworkConfig(server.url("/").toString(), null, null))
            .build()
        return PhotoConfigRepository(KtorClientProvider(false, emptyList(), emptyList()), { component.soaHeaders }, ApiDomains) { memberLogin }
    }

    @Test
    fun theBandOfThePhotosSizeGivesItsQuality() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"photo_compression":{"belnoMex":[
            {"minSize":0,"maxSize":1024,"quality":100,"webpConversion":false},
            {"minSize":1025,"maxSize":20480,"quality":70,"webpConversion":true}]}}"""))

        val settings = (api("SH123").getPhotoConfig() as Success).data.photoCompression

        // The member login becomes the last path segment, and the fieldset names the one block
        // requested.
        assertEquals("/api/config/settings/SH123?fieldset=photo_compression", server.takeRequest().path)
        val rule = BelnoMexLookup()
        // Because the bands are inclusive, 1024 sits at the top of the first band (0..1024) and
        // gets quality 100 with no WebP.
        assertEquals(100 to false, rule.getCompressionValue(1024, settings))
        // 2500 falls inside 1025..20480, so it gets 70 and WebP.
        assertEquals(70 to true, rule.getCompressionValue(2500, settings))
        // 30000 is above every band, yet the lookup still returns 80 with WebP, a value that comes
        // from neither band.
        assertEquals(80 to true, rule.getCompressionValue(30000, settings))
    }

    @Test
    fun noMemberNoRequest() = runBlocking {
        // With a null login the call returns null, and requestCount 0 shows nothing reached the
        // server.
        assertNull(api(null).getPhotoConfig())
        assertEquals(0, server.requestCount)
    }
}
