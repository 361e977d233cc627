/*
 * Builds the call-to-action view for a profile not yet contacted. It picks one of four layouts by
 * testing the VIP flag, then the access type, then the ignored flag. Every button calls connect()
 * on the state, except the VIP primary button, which calls onRemindAction(), and the free-access
 * checkbox. Tapping that checkbox shows a balloon tooltip. The two balloons are created lazily per
 * binding and reused across taps. The main button is disabled for a second after each tap.
 */
package app.contact.cta

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.databinding.CtaRevampNotContactedBinding
import app.databinding.CtaRevampProfileRecentlyJoinedBinding
import app.databinding.MemberIgnoredCtaBinding
import app.databinding.NotContactedVipBinding3
import app.alnelix.FemaleProfileLayouts
import com.gujaratishaadi.android.R
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import com.skydoves.balloon.Balloon
import engagement.BindingFactory
import engagement.callToAction.state.NotContactedState

class FreeAccessViewFactory(
    private val isMale: Boolean,
) : BindingFactory<NotContactedState> {

    override fun createBinding(
        context: Context,
        viewState: NotContactedState,
        sceneRoot: ViewGroup,
    ): ViewDataBinding {
        return when {
            // VIP is tested first, so a VIP state never reaches the access-type branches. Ignored
            // VIP states get the ignored layout; the others get a two-button layout.
            viewState.isVip -> {
                if (viewState.isIgnored) {
                    val b = MemberIgnoredCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                    b.buttonFirst.setOnClickListener { onConnectClick(viewState, it) }
                    b
                } else {
                    val b = NotContactedVipBinding3.inflate(LayoutInflater.from(context), sceneRoot, false)
                    // Primary calls onRemindAction(); secondary connects.
                    b.primaryButton.setOnClickListener { onHelpClick(viewState, it) }
                    b.secondaryButton.setOnClickListener { onPrimaryClick(viewState, it) }
                    b
                }
            }
            // Example: a non-VIP RECENTLY_JOINED or CONNECT_GATED state gets the ignored layout
            // when isIgnored is true. Otherwise it gets the recently-joined layout, where tapping
            // the avatar image connects.
            viewState.accessType == AccessType.RECENTLY_JOINED ||
                viewState.accessType == AccessType.CONNECT_GATED -> {
                if (viewState.isIgnored) {
                    val b = MemberIgnoredCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                    b.buttonFirst.setOnClickListener { onInfoClick(viewState, it) }
                    b
                } else {
                    val b = CtaRevampProfileRecentlyJoinedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                    b.avatarImage.setOnClickListener { onSecondaryClick(viewState, it) }
                    b
                }
            }
            // Non-VIP ignored states of any other access type share the ignored layout; its button
            // connects as in the branch above.
            viewState.isIgnored -> {
                val b = MemberIgnoredCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                b.buttonFirst.setOnClickListener { onInfoClick(viewState, it) }
                b
            }
            else -> {
                // The balloons are built on the first tooltip tap rather than at bind time, and
                // lazy caches them, so later taps on this binding reuse the same two instances.
                val topBalloon = lazy {
                    BalloonUtils.getCustomBalloonForFreeAccessTopListing(context)
                }
                val bottomBalloon = lazy {
                    BalloonUtils.getCustomBalloonForFreeAccessBottomListing(context)
                }
                val b = CtaRevampNotContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                val isIgnored = viewState.isIgnored
                // isIgnored is false here because ignored states were taken by the branches above.
                // So the subtitle shows exactly when the checkbox is hidden: FREE_ACCESS shows the
                // checkbox and hides the subtitle, and any other type does the reverse.
                val showCheckbox = viewState.accessType == AccessType.FREE_ACCESS
                val showSubtitle = !(isIgnored || showCheckbox)
                b.btnFreeAccess.visibility = if (showCheckbox) View.VISIBLE else View.GONE
                b.tvLikeThisProfile.visibility = if (showSubtitle) View.VISIBLE else View.GONE
                b.titleText.setOnClickListener { onLikeClick(viewState, it) }
                // The binding is passed in so the handler can reach the primary button and disable
                // it.
                b.primaryButton.setOnClickListener { onFreeAccessClick(b, viewState, it) }
                b.btnFreeAccess.setOnClickListener {
                    showFreeAccessTooltip(context, topBalloon, bottomBalloon, it)
                }
                b
            }
        }
    }

    private fun onConnectClick(viewState: NotContactedState, view: View) {
        viewState.connect()
    }

    private fun onFreeAccessClick(b: CtaRevampNotContactedBinding, viewState: NotContactedState, view: View) {
        val button = b.primaryButton
        // The button is disabled before connect() and re-enabled 1000 ms later, and a disabled
        // button delivers no clicks. So this button triggers connect() at most once in that
        // second.
        button.isEnabled = false
        button.postDelayed({ reenableButton(button) }, 1000L)
        viewState.connect()
    }

    private fun reenableButton(button: Button) {
        button.isEnabled = true
    }

    private fun onLikeClick(viewState: NotContactedState, view: View) {
        viewState.connect()
    }

    private fun showFreeAccessTooltip(
        context: Context,
        topBalloon: Lazy<Balloon>,
        bottomBalloon: Lazy<Balloon>,
        view: View,
    ) {
        // Both balloons get their text on every tap, so the first tap creates both even though
        // only one is shown.
        setTooltipText(context, resolveTopBalloon(topBalloon))
        setTooltipText(context, resolveBottomBalloon(bottomBalloon))

        val yCoOrdinate = BalloonUtils.getViewLocationCoordinates(view)[1]
        val appBarHeight = BalloonUtils.getAppBarSizeAsPerDisplay(context as Activity)

        // Anchors at or above the app bar use the bottom balloon, all others the top one
        if (yCoOrdinate <= appBarHeight) {
            // The balloon is shown aligned to the anchor first, then the same instance and the
            // anchor are passed to showTipDialog.
            resolveBottomBalloon(bottomBalloon).showAlignBottom(view)
            FemaleProfileLayouts.showTipDialog(context, resolveBottomBalloon(bottomBalloon), view as CheckBox)
        } else {
            resolveTopBalloon(topBalloon).showAlignTop(view)
            FemaleProfileLayouts.showTipDialog(context, resolveTopBalloon(topBalloon), view as CheckBox)
        }
    }

    private fun onInfoClick(viewState: NotContactedState, view: View) {
        viewState.connect()
    }

    private fun onHelpClick(viewState: NotContactedState, view: View) {
        viewState.onRemindAction()
    }

    private fun onPrimaryClick(viewState: NotContactedState, view: View) {
        viewState.connect()
    }

    private fun onSecondaryClick(viewState: NotContactedState, view: View) {
        viewState.connect()
    }

    /**
     * Reading value creates the balloon on the first call and returns the cached instance
     * afterwards.
     */
    private fun resolveTopBalloon(lazy: Lazy<Balloon>): Balloon = lazy.value

    private fun resolveBottomBalloon(lazy: Lazy<Balloon>): Balloon = lazy.value

    private fun setTooltipText(context: Context, balloon: Balloon) {
        val t = balloon.getContentView().findViewById<View>(R.id.tooltip_txt) as TextView
        // The text follows isMale as the layouts do: male viewers get the message about her.
        t.text = if (isMale) {
            context.getString(R.string.You_can_Contact_her_for_free_after_sending_a_Connect)
        } else {
            context.getString(R.string.You_can_Contact_him_for_free_after_sending_a_Connect)
        }
    }
}
