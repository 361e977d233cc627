package start

import android.app.Application
import app.di5.InjectorHolder
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.achivement_splash.AchievementSplashActivity
import com.zalvara.android.utils.initializers.DaggerInitializer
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

// MyApplication is not in the build yet (build/excluded/P1.txt), so the tests run on a plain Application.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkStartTest {

    private val server = MockWebServer()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startComponent() {
        server.start()
        System.setProperty("api.base.url", server.url("/").toString())
        DaggerInitializer(app)
    }

    @After
    fun stop() {
        System.clearProperty("api.base.url")
        server.shutdown()
    }

    @Test
    fun anUnauthorizedAnswerLogsTheMemberOutToTheSplash() {
        PreferenceUtil.getInstance(app).setPreference("abc", "token")
        server.enqueue(MockResponse().setResponseCode(401).setBody("{\"status\":\"unauthorized\"}"))
        val client = InjectorHolder.injector.getOkHttpClient()
        client.newCall(Request.Builder().url(server.url("/member/profile")).build()).execute().use {
            assertEquals(401, it.code)
        }
        assertNull(PreferenceUtil.getInstance(app).getPreference("abc"))
        assertEquals(AchievementSplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
