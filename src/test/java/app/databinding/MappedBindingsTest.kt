/*
 * Inflates generated bindings for several layouts and checks that each one exposes its views and
 * that bound variables reach them. Some bindings come from their own static inflate or bind,
 * others from DataBindingUtil. Where the variable is declared as a base type, the test checks
 * which concrete class DataBindingUtil made. Variables are set both by setter and by setVariable
 * with an id, and executePendingBindings applies them before each read.
 */
package app.databinding

import android.app.Application
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zalvara.android.feature.matches.revamp.data.ToolbarText
import org.robolectric.RuntimeEnvironment
import com.gujaratishaadi.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MappedBindingsTest {

    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
    )
    private val inflater = LayoutInflater.from(context)
    /**
     * All inflations share this parent and pass false for attaching, so it only supplies layout
     * params.
     */
    private val parent = FrameLayout(context)

    @Test
    fun statusCardShowsTheTextItIsGiven() {
        val binding = StatusCardBinding.inflate(inflater, parent, false)
        // The setter and setVariable both write the same text. The second call shows that the id
        // is accepted and that it replaces the first value.
        binding.text = "Same Gender"
        binding.executePendingBindings()
        assertEquals("Same Gender", binding.textView.text.toString())
        assertTrue(binding.setVariable(153, "Blocked"))
        binding.executePendingBindings()
        assertEquals("Blocked", binding.textView.text.toString())
    }

    @Test
    fun eachLayoutInflatesToItsBindingWithItsViews() {
        // T comes from the declared type at each call, so a layout that maps to another binding
        // class fails with a ClassCastException at the assignment.
        fun <T : ViewDataBinding> inflate(layout: Int): T = DataBindingUtil.inflate(inflater, layout, parent, false)

        val sheet: RestrictionDialogBinding = inflate(R.layout.bottomsheet_female_privacy)
        assertNotNull(sheet.btnGetStarted)
        assertNotNull(sheet.optionRestricted)
        // bind wraps a view that is already inflated instead of inflating one.
        assertNotNull(TitleBindingBase.bind(inflater.inflate(R.layout.hobbies_section_header, parent, false)).tvTitle)
        assertNotNull(MatchesFromAnotherCityItemBinding.inflate(inflater, parent, false).delegateLocationIconImageView)
        assertNotNull(LiveTipsDelegateBinding.inflate(inflater, parent, false).rvFaqs)
        assertNotNull(ExpiredEventStateBinding.inflate(inflater, parent, false).info)
        assertNotNull(inflate<NetBankingModeBinding>(R.layout.net_banking_mode_dummy).spnrBanks)
        assertNotNull(inflate<ListContentBinding>(R.layout.layout_event_tip_bottomsheet_content).rvZalvaraLiveTips)
        assertNotNull(inflate<TitleCardBindingBase>(R.layout.layout_premium_bottom_nav_vip_requested_state).tvSubTitle)
        assertNotNull(inflate<BaseToolbarBinding>(R.layout.layout_premium_bottom_nav_appbar_premium_compact).toolbarTitle)
        // The result is declared as ViewDataBinding, so the is check, not the assignment, tests
        // which class was made.
        assertTrue(inflate<ViewDataBinding>(R.layout.leave_semi_transparent_background) is SemiTransparentBackgroundBinding)
        // Declared as the base type, the binding must still be a TipCardBinding and expose both
        // fields.
        val tip: TipCardLayoutBase = inflate(R.layout.zalvara_live_during_event_tip_details)
        assertTrue(tip is TipCardBinding)
        assertNotNull(tip.tvTipNumber)
        assertNotNull(tip.tvTitle)
    }

    @Test
    fun toolbarShowsTheTitleAndSubtitleItIsGivenAndClearsBothOnNone() {
        val toolbar: ToolbarBinding = DataBindingUtil.inflate(inflater, R.layout.toolbar, parent, false)
        // The toolbar layout yields a ProfileToolbarBinding, which is a ToolbarBinding.
        assertTrue(toolbar is ProfileToolbarBinding)
        assertNotNull(toolbar.container)
        // setVariable returns true, showing that the binding accepts this id.
        assertTrue(toolbar.setVariable(155, ToolbarText("My Matches", "Profiles as per your preferences")))
        toolbar.executePendingBindings()
        assertEquals("My Matches", toolbar.toolbar.title.toString())
        assertEquals("Profiles as per your preferences", toolbar.toolbar.subtitle.toString())
        // Passing null clears the title and subtitle to null, not to empty text.
        toolbar.setToolbarText(null)
        toolbar.executePendingBindings()
        assertNull(toolbar.toolbar.title)
        assertNull(toolbar.toolbar.subtitle)
    }
}
