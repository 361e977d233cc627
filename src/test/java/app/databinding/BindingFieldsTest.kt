/*
 * Checks that bindings expose the right views: each field must be the very object findViewById
 * returns for the layout id it is meant to wrap. The first three tests build bindings directly
 * from an inflated root, passing a component or null. The last test inflates through
 * DataBindingUtil, sets a variable by id and reads the upgrade button's text size once pending
 * bindings have run.
 */
package app.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingFieldsTest {

    /**
     * Material widgets need a MaterialComponents theme to inflate, so the application is wrapped
     * in one.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
    )
    private val inflater = LayoutInflater.from(context)

    // These layouts carry no data-binding root tag, so the test gives the root one as the compiler does.
    private fun root(layout: Int): View = inflater.inflate(layout, FrameLayout(context), false).apply { tag = "layout/x_0" }

    @Test
    fun autoRenewalDialogButtonsAreTheViewsTheyAreNamedFor() {
        val root = root(R.layout.auto_renewal_switch_dialog_layout)
        val binding = AutoRenewalBinding(object : androidx.databinding.DataBindingComponent {}, root)
        // assertSame needs the field to hold the very view in the tree, so a field wired to the
        // wrong id fails here; positiveButton must be the save button.
        assertSame(root.findViewById<View>(R.id.save_button), binding.positiveButton)
        assertSame(root.findViewById<View>(R.id.cancel_button), binding.cancelButton)
    }

    @Test
    fun emptyCaseTitleAndDescriptionAreTheViewsTheyAreNamedFor() {
        val root = root(R.layout.layout_stack_empty_filter_case_new)
        val binding = EmptyCaseBinding(null, root)
        // The title_text_view and description_text_view ids must map to titleText and
        // descriptionText.
        assertSame(root.findViewById<View>(R.id.title_text_view), binding.titleText)
        assertSame(root.findViewById<View>(R.id.description_text_view), binding.descriptionText)
    }

    @Test
    fun contactsViewedEmptyStateTitleAndSubtitleAreTheHeadingAndDescription() {
        val root = root(R.layout.contacts_viewed_empty_state_layout_new)
        val binding = QuaveVelBinding2(null, root)
        // The heading and description ids map to titleText and subtitleText.
        assertSame(root.findViewById<View>(R.id.heading_text_view), binding.titleText)
        assertSame(root.findViewById<View>(R.id.description_text_view), binding.subtitleText)
    }

    @Test
    fun premiumPlanCardUpgradeButtonTextSizeFollowsTheMembershipTypeVariable() {
        val binding: PremiumPlanCardBinding =
            DataBindingUtil.inflate(inflater, R.layout.layout_item_premium_access_membership_status, FrameLayout(context), false)
        // The first pass applies the layout's initial bindings before the variable changes.
        binding.executePendingBindings()
        // setVariable returns true only when this binding declares the given id, and the next
        // executePendingBindings applies the new value.
        assertTrue(binding.setVariable(111, MembershipType.VIP))
        binding.executePendingBindings()
        // The expected size is the sixteen_sp_text dimension in pixels, compared within 0.01.
        assertEquals(context.resources.getDimension(R.dimen.sixteen_sp_text), binding.upgradeButton.textSize, 0.01f)
    }
}
