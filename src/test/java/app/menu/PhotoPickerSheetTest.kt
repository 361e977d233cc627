package app.menu

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.dashboard.ImagePickerBottomSheetFragment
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
import start.StartRunner

/** The My Zalvara header's photo, for a member who has sent no photo, opens FragmentNavigator's picker sheet. */
@RunWith(StartRunner::class)
class PhotoPickerSheetTest {
    private var main: ActivityController<MainActivity>? = null
    private val app = RuntimeEnvironment.getApplication()

    private fun photoStatus(status: String) = AppPreferenceHelper.getInstance(app).run {
        setMemberInfo(memberInfo.also { it.photoGraphStatus = status })
    }

    @Test
    fun aMemberWithNoPhotoGetsThePickerSheet() {
        PreferenceUtil(app).setPreference("abc", "token")
        photoStatus("add_photo")
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { main = it }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val feed = activity.findViewById<ViewGroup>(R.id.frame_container).getChildAt(0) as RecyclerView
        val adapter = feed.adapter!!
        val photo = (0 until adapter.itemCount).firstNotNullOf { i ->
            adapter.createViewHolder(feed, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }
                .itemView.findViewById<View>(R.id.fl_img)
        }
        photo.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("BottomSheet Fragment")
        assertTrue(sheet is ImagePickerBottomSheetFragment)
        assertEquals("my_zalvara", sheet!!.requireArguments().getString("eventReferrer"))
        assertTrue(sheet.requireArguments().getBoolean("IS_IMPORT_SELECTED_FROM_PREVIOUS_SCREEN"))
    }

    @After
    fun closeAndLogOut() {
        main?.pause()?.stop()?.destroy()
        photoStatus("show_photo")
        PreferenceUtil(app).getEditor().clear().commit()
    }
}
