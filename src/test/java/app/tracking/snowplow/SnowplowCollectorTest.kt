package app.tracking.snowplow

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import adbanner.viewmodel.AdBannerFormViewModel
import adbanner.viewmodel.FormAction
import app.di5.InjectorHolder
import app.di4.EmptyMarker
import app.di4.MarkerProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementBannerContent
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.ScreenName
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.Type
import com.zalvara.android.feature.advertisement_banner.presentation.advertisement_banner.activity.AdBannerWebViewActivity
import com.zalvara.android.utils.initializers.DaggerInitializer
import com.zalvara.android.utils.tracking.TrackingHelper
import java.io.File
import java.security.KeyStore
import java.security.Provider
import java.security.Security
import java.util.Base64
import java.util.concurrent.TimeUnit
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The app's Snowplow events reach a collector on this machine through the served tracker, which sends over HTTPS
// only: the collector is mockwebserver with a certificate for localhost made by the JDK's keytool and trusted for
// the test's run (the trust store setting, which the JDK's TLS reads: Robolectric's Conscrypt is set aside meanwhile). MyApplication is not in the build yet
// (build/excluded/P1.txt): the test builds the component and gives the trackers their context, as its start does.
@RunWith(RobolectricTestRunner::class)
@Config(application = SnowplowCollectorTest.App::class)
class SnowplowCollectorTest {
    class App : Application(), MarkerProvider {
        override fun provideMarker(): EmptyMarker = InjectorHolder.injector
    }

    private val keys = File.createTempFile("collector", ".p12").apply { delete() }
    private val collector = MockWebServer()
    private val trust = mapOf("javax.net.ssl.trustStore" to keys.path, "javax.net.ssl.trustStorePassword" to "secret",
        "javax.net.ssl.trustStoreType" to "PKCS12", "snowplow.collector" to null)
    private val before = trust.keys.associateWith { System.getProperty(it) }
    private val app get() = RuntimeEnvironment.getApplication()
    private var conscrypt: Provider? = null

    @Before
    fun startTheCollector() {
        conscrypt = Security.getProvider("Conscrypt")?.also { Security.removeProvider(it.name) }
        val keytool = File(System.getProperty("java.home"), "bin/keytool").path
        val made = ProcessBuilder(keytool, "-genkeypair", "-alias", "collector", "-keyalg", "RSA", "-keysize", "2048",
            "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1", "-validity", "2", "-storetype", "PKCS12",
            "-keystore", keys.path, "-storepass", "secret", "-keypass", "secret").inheritIO().start().waitFor()
        assertEquals(0, made)
        val store = KeyStore.getInstance("PKCS12").apply { keys.inputStream().use { load(it, "secret".toCharArray()) } }
        val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            .apply { init(store, "secret".toCharArray()) }.keyManagers
        collector.useHttps(SSLContext.getInstance("TLS").apply { init(keyManagers, null, null) }.socketFactory, false)
        collector.start()
        trust.forEach { (key, value) -> System.setProperty(key, value ?: "localhost:${collector.port}") }

        DaggerInitializer(app)
        TrackingHelper.initializeAppilicationContext(app)
        AppPreferenceHelper.getInstance(app).setMemberInfo(MemberPreferenceEntry().apply { memberLogin = "ME7" })
    }

    @After
    fun stop() {
        collector.shutdown()
        before.forEach { (key, value) -> if (value == null) System.clearProperty(key) else System.setProperty(key, value) }
        keys.delete()
        conscrypt?.let { Security.insertProviderAt(it, 1) }
    }

    /** The self-describing event of a collector request: the tracker's query, its unstructured event base64. */
    private fun event(): Pair<Map<String, String?>, JsonObject> {
        val url = collector.takeRequest(20, TimeUnit.SECONDS)!!.requestUrl!!
        val query = url.queryParameterNames.associateWith { url.queryParameter(it) }
        val json = String(Base64.getDecoder().decode(query["ue_px"]!!.replace('-', '+').replace('_', '/')))
        return query to JsonParser.parseString(json).asJsonObject.getAsJsonObject("data")
    }

    @Test
    fun aSubmittedAdFormReachesTheCollectorAsTheCtaEventOfTheMember() {
        val banner = AdvertisementBannerContent("https://img.example/acme.png", "https://form.example/lead", "Acme",
            ScreenName.ACCEPTED_INBOX, Type.FORM, "acme-q4", "", "", "", null)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val page = Robolectric.buildActivity(AdBannerWebViewActivity::class.java, AdBannerWebViewActivity.createIntent(host, banner))
            .setup().get()
        // The form's page reports the submission (its submit=true address) to the screen's view model, which tracks it.
        ViewModelProvider(page, page.viewModelFactory).get(AdBannerFormViewModel::class.java)
            .onAction(FormAction.UpdateFormSubmission("Acme"))
        shadowOf(Looper.getMainLooper()).idle()

        val (query, event) = event()
        assertEquals(listOf("ue", "ME7", "mob"), listOf(query["e"], query["uid"], query["p"]))
        assertEquals("iglu:com.zalvara/app_zalvara_live_cta_tracking/jsonschema/1-0-0", event["schema"].asString)
        val data = event.getAsJsonObject("data")
        assertEquals(listOf("form_submition_after_banner_clicked", "Acme", "ME7", "native-android"),
            listOf("event", "referrer", "memberlogin", "platform").map { data[it].asString })
        // The view model's FormSubmitted closes the screen.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.isFinishing)
    }
}
