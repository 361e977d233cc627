/*
 * Checks IdVerificationActivity. When FragmentNavigator opens it from MainActivity, its intent
 * carries source MY_ZALVARA, its web view's last URL asks for redirect_page=upload-id, and its
 * action bar title is set. A second test stores a GAID, signals a page start on another host, and
 * checks that the fsNativeApp bridge's data lacks that id. Both controllers are kept so
 * closeAndLogOut can destroy the ID screen before MainActivity.
 */
package start

import android.webkit.WebView
import app.navigation3.FragmentNavigator
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.aadhar_verification.IdVerificationActivity
import com.zalvara.android.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@RunWith(StartRunner::class)
class IdVerificationTest {

    private var main: ActivityController<MainActivity>? = null
    private var screen: ActivityController<IdVerificationActivity>? = null

    /** The main screen's navigator opens the ID page: its web view loads the upload-id page. */
    @Test
    fun theNavigatorOpensTheIdPageOnTheUploadIdPage() {
        PreferenceUtil(RuntimeEnvironment.getApplication()).setPreference("abc", "token")
        // The local main shadows the field; this.main stores the controller for teardown.
        val main = Robolectric.buildActivity(MainActivity::class.java).also { this.main = it }.setup().get()
        FragmentNavigator(main).openIdVerification()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(IdVerificationActivity.IdVerificationSource.MY_ZALVARA, started.getSerializableExtra("source"))

        val page = Robolectric.buildActivity(IdVerificationActivity::class.java, started).also { screen = it }.setup().get()
        val web = page.findViewById<WebView>(R.id.actMain_webView)
        val url = shadowOf(web).lastLoadedUrl
        assertTrue(url, url.contains("redirect_page=upload-id"))
        assertEquals("Verify your Profile with ID", page.supportActionBar!!.title)
    }

    /** A link on the ID page leads the member to another site: that site's page gets no device id from the app's bridge. */
    @Test
    fun aPageOnAnotherSiteGetsNoDeviceData() {
        val app = RuntimeEnvironment.getApplication()
        AppPreferenceHelper.getInstance(app).gaid = "device-7"
        val intent = IdVerificationActivity.buildIntent(app, IdVerificationActivity.IdVerificationSource.MY_ZALVARA)
        val web = Robolectric.buildActivity(IdVerificationActivity::class.java, intent).also { screen = it }.setup().get()
            .findViewById<WebView>(R.id.actMain_webView)
        // onPageStarted is called straight on the web view client with an off-site URL; no page is
        // loaded.
        shadowOf(web).webViewClient.onPageStarted(web, "https://elsewhere.example/help", null)
        val bridge = shadowOf(web).getJavascriptInterface("fsNativeApp") as IdVerificationActivity.DataSharingBridge
        // getData runs on a separate thread; get throws a TimeoutException if it takes more than
        // 10 s.
        val data = Executors.newSingleThreadExecutor().submit(Callable { bridge.getData() }).get(10, TimeUnit.SECONDS)
        // data doubles as the failure message, showing what the bridge returned.
        assertFalse(data, data.contains("device-7"))
    }

    @After
    fun closeAndLogOut() {
        // The ID screen is torn down before MainActivity, then the preferences are cleared.
        screen?.pause()?.stop()?.destroy()
        main?.pause()?.stop()?.destroy()
        PreferenceUtil(RuntimeEnvironment.getApplication()).getEditor().clear().commit()
    }
}
