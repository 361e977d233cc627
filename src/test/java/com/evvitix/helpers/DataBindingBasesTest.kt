/*
 * Hosts two tiny subclasses of the data-binding bases, a fragment and a bottom sheet, in a themed
 * AppCompat activity and checks the binding each base inflates. The fragment is added with
 * commitNow, so its view exists at once and must be the binding's root. The sheet is shown and
 * later dismissed, with the main looper idled after each step. After dismissal, reading the
 * sheet's binding must fail, which shows the base drops the binding together with the view.
 */
package com.evvitix.helpers

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.databinding.AchievementScreenBinding
import app.databinding.IncludedContentBinding
import com.evvitix.helpers.fragment.BaseBottomSheetDialogFragment
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseFragmentDatabinding
import com.gujaratishaadi.android.R
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBindingBasesTest {

    class ScreenFragment : FirebasePerformanceBaseFragmentDatabinding<IncludedContentBinding>() {
        /**
         * Both subclasses supply nothing but the layout resource; inflating it and holding the
         * binding is left to the bases.
         */
        override fun getLayoutResId() = R.layout.activity_splash_achievement
    }

    class ScreenSheet : BaseBottomSheetDialogFragment<IncludedContentBinding>() {
        override fun getLayoutId() = R.layout.activity_splash_achievement
    }

    @Test
    fun fragmentAndSheetShowTheirDataBindingLayoutWhileTheirViewLives() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup so the Material bottom sheet can inflate, because Material
        // components need a MaterialComponents theme.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.setup().get()

        val fragment = ScreenFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertTrue(fragment.getBinding() is AchievementScreenBinding)
        assertSame(fragment.requireView(), fragment.binding().root)

        val sheet = ScreenSheet()
        sheet.show(activity.supportFragmentManager, "sheet")
        // show() commits the sheet asynchronously, so the main looper must run before the dialog
        // and the binding exist.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(sheet.getBinding() is AchievementScreenBinding)
        assertTrue(sheet.dialog!!.isShowing)

        sheet.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        val released = runCatching { sheet.getBinding() }.isFailure
        assertTrue(released)
    }
}
