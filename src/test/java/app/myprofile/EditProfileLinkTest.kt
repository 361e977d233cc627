/*
 * Covers EditProfileRouter from both ends: through MainActivity, where the header's edit link
 * starts whatever screen the component's router picks, and directly, through routers built with a
 * fixed bucket Provider. The first test follows the native screen on to its family details row,
 * the second builds the web screen's intent for bucket B and checks the URL its WebView loads, and
 * the third checks activityClass for every ExperimentBucket. closeAndLogOut tears down any
 * MainActivity and clears the preferences after each test.
 */
package app.myprofile

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.family_details.presentation.family_details_page1.activity.FamilyDetailsPage1Activity
import com.zalvara.android.feature.my_profile.EditProfileActivity
import com.zalvara.android.feature.my_profile.EditProfileWebViewActivity
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.members.family_details.domain.usecase.family_details_tracking.FamilyDetailsReferrer
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import start.StartRunner

/** The My Zalvara header's edit link opens the edit-profile screen that EditProfileRouter picks, and what each screen shows. */
@RunWith(StartRunner::class)
class EditProfileLinkTest {

    /**
     * Set only by the first test; the others build no MainActivity.
     */
    private var main: ActivityController<MainActivity>? = null
    private val prefs = PreferenceUtil(RuntimeEnvironment.getApplication())

    /** The component hands the router bucket A: the link opens the native screen for result 216. */
    @Test
    fun theEditLinkOpensTheNativeScreen() {
        // A token stored under "abc" lets MainActivity start for a signed-in member.
        prefs.setPreference("abc", "token")
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { main = it }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val feed = activity.findViewById<ViewGroup>(R.id.frame_container).getChildAt(0) as RecyclerView
        // Binds each feed item off-screen and taps the first one that has R.id.tv_edit_profile;
        // firstNotNullOf throws if none has it.
        val adapter = feed.adapter!!
        (0 until adapter.itemCount).firstNotNullOf { i ->
            adapter.createViewHolder(feed, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }
                .itemView.findViewById<View>(R.id.tv_edit_profile)
        }.performClick()

        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(EditProfileActivity::class.java.name, started.intent.component?.className)
        // The link must start the screen for a result with request code 216.
        assertEquals(216, started.requestCode)
        assertEquals("my_zalvara_edit_profile", started.intent.getStringExtra("EVENT_REF"))

        // Its family details row opens the family page as referred from the edit-profile screen.
        val edit = Robolectric.buildActivity(EditProfileActivity::class.java, started.intent).setup().get()
        edit.findViewById<View>(R.id.tv_edit_family_details).performClick()
        val family = shadowOf(edit).nextStartedActivity
        assertEquals(FamilyDetailsPage1Activity::class.java.name, family.component?.className)
        assertEquals(FamilyDetailsReferrer.EditProfileScreen, family.getSerializableExtra("source"))
    }

    /** Bucket B's screen shows the member's edit-profile page of the web site, asked with the member's parameters. */
    @Test
    fun theWebScreenLoadsTheEditProfilePage() {
        prefs.setPreference("abc", "token")
        val app = RuntimeEnvironment.getApplication()
        // A Provider returning B fixes the bucket without any experiment data, so createIntent
        // targets the web screen.
        val intent = EditProfileRouter(Provider { ExperimentBucket.B }).createIntent(app)
        val screen = Robolectric.buildActivity(EditProfileWebViewActivity::class.java, intent).setup().get()
        // lastLoadedUrl is the last URL passed to the WebView's loadUrl.
        val url = shadowOf(screen.findViewById<WebView>(R.id.wv_edit_profile)).lastLoadedUrl
        assertTrue(url.startsWith(AppConstants.WEBVIEW_REDIRECT))
        assertTrue(url.contains("redirect_page=edit-profile"))
    }

    /** Bucket B alone opens the web view screen; every other bucket the native one. */
    @Test
    fun onlyBucketBOpensTheWebView() {
        // values() walks every bucket, so any bucket added to ExperimentBucket must route to the
        // native screen unless it is B.
        ExperimentBucket.values().forEach { bucket ->
            val expected = if (bucket == ExperimentBucket.B) EditProfileWebViewActivity::class.java else EditProfileActivity::class.java
            assertEquals(expected, EditProfileRouter(Provider { bucket }).activityClass())
        }
    }

    @After
    fun closeAndLogOut() {
        // Tears down the activity only when the first test built one, then clears the stored token
        // and other preferences.
        main?.pause()?.stop()?.destroy()
        prefs.getEditor().clear().commit()
    }
}
