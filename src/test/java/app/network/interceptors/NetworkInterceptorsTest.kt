package app.network.interceptors

import android.app.Application
import app.di5.InjectorHolder
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.utils.initializers.DaggerInitializer
import com.zalvara.android.feature.achivement_splash.AchievementSplashActivity
import okhttp3.OkHttpClient
import okhttp3.Request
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The component's OkHttp client, built by DaggerInitializer as the start builds it, with its logging and logout interceptors.
// An unsuccessful answer is not tried here: LoggingInterceptor reports it through FirebaseCrashlytics, whose component
// is not registered under Robolectric yet (FirebaseCrashlytics.getInstance() throws).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkInterceptorsTest {

    private val server = MockWebServer().apply { start() }
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startComponent() {
        System.setProperty("api.base.url", server.url("/").toString())
        DaggerInitializer(app)
        PreferenceUtil.getInstance(app).setPreference("abc", "token")
    }

    @After
    fun stop() {
        server.shutdown()
        System.clearProperty("api.base.url")
        PreferenceUtil.getInstance(app).getEditor().clear().commit()
    }

    private fun call(path: String) = InjectorHolder.injector.getOkHttpClient()
        .newCall(Request.Builder().url(server.url(path)).build()).execute()

    @Test
    fun answerBodyReachesTheCallerAfterLogging() {
        server.enqueue(MockResponse().setBody("""{"data":{"name":"Asha"}}"""))
        call("/profile").use { assertEquals("""{"data":{"name":"Asha"}}""", it.body!!.string()) }
        // A successful answer leaves the member signed in.
        assertEquals("token", PreferenceUtil.getInstance(app).getPreference("abc"))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    // The unauthorized rule alone (LoggingInterceptor's failure report needs Crashlytics): a 401 or 403 signs
    // the member out and opens the splash once; another within the cool-off does not start it again.
    @Test
    fun unauthorizedAnswerSignsOutOnceWithinTheCoolOff() {
        val client = OkHttpClient.Builder().addInterceptor(LogoutInterceptor(app)).build()
        fun answer(code: Int) {
            server.enqueue(MockResponse().setResponseCode(code))
            client.newCall(Request.Builder().url(server.url("/inbox")).build()).execute().close()
        }
        answer(500)
        assertEquals("token", PreferenceUtil.getInstance(app).getPreference("abc"))
        assertNull(shadowOf(app).nextStartedActivity)

        answer(401)
        assertNull(PreferenceUtil.getInstance(app).getPreference("abc"))
        assertEquals(AchievementSplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        PreferenceUtil.getInstance(app).setPreference("abc", "token2")
        answer(403)
        assertEquals("token2", PreferenceUtil.getInstance(app).getPreference("abc"))
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
