package start

import android.webkit.WebView
import app.navigation3.FragmentNavigator
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.aadhar_verification.IdVerificationActivity
import com.zalvara.android.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(StartRunner::class)
class IdVerificationTest {

    private var main: ActivityController<MainActivity>? = null
    private var screen: ActivityController<IdVerificationActivity>? = null

    /** The main screen's navigator opens the ID page: its web view loads the upload-id page. */
    @Test
    fun theNavigatorOpensTheIdPageOnTheUploadIdPage() {
        PreferenceUtil(RuntimeEnvironment.getApplication()).setPreference("abc", "token")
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

    @After
    fun closeAndLogOut() {
        screen?.pause()?.stop()?.destroy()
        main?.pause()?.stop()?.destroy()
        PreferenceUtil(RuntimeEnvironment.getApplication()).getEditor().clear().commit()
    }
}
