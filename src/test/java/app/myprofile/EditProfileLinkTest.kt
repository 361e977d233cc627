package app.myprofile

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.my_profile.EditProfileActivity
import com.zalvara.android.feature.my_profile.EditProfileWebViewActivity
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import start.StartRunner

/** The My Zalvara header's edit link opens the edit-profile screen that EditProfileRouter picks. */
@RunWith(StartRunner::class)
class EditProfileLinkTest {

    private var main: ActivityController<MainActivity>? = null
    private val prefs = PreferenceUtil(RuntimeEnvironment.getApplication())

    /** The component hands the router bucket A: the link opens the native screen for result 216. */
    @Test
    fun theEditLinkOpensTheNativeScreen() {
        prefs.setPreference("abc", "token")
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { main = it }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val feed = activity.findViewById<ViewGroup>(R.id.frame_container).getChildAt(0) as RecyclerView
        val adapter = feed.adapter!!
        (0 until adapter.itemCount).firstNotNullOf { i ->
            adapter.createViewHolder(feed, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }
                .itemView.findViewById<View>(R.id.tv_edit_profile)
        }.performClick()

        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(EditProfileActivity::class.java.name, started.intent.component?.className)
        assertEquals(216, started.requestCode)
        assertEquals("my_zalvara_edit_profile", started.intent.getStringExtra("EVENT_REF"))
    }

    /** Bucket B alone opens the web view screen; every other bucket the native one. */
    @Test
    fun onlyBucketBOpensTheWebView() {
        ExperimentBucket.values().forEach { bucket ->
            val expected = if (bucket == ExperimentBucket.B) EditProfileWebViewActivity::class.java else EditProfileActivity::class.java
            assertEquals(expected, EditProfileRouter(Provider { bucket }).activityClass())
        }
    }

    @After
    fun closeAndLogOut() {
        main?.pause()?.stop()?.destroy()
        prefs.getEditor().clear().commit()
    }
}
