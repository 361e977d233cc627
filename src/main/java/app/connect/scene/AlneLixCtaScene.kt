package app.connect.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import animation.playAnim
import app.actions.AlneLixCtaState
import app.databinding.CancelledAlneLixBinding2
import app.databinding.ConnectButtonBaseBinding
import app.premium2.ReplenishListener
import app.alnelix.ReminderTooltips
import com.gujaratishaadi.android.R
import com.zalvara.android.utils.ZalvaraUtils
import engagement.BindingFactory
import engagement.callToAction.state.MemberCancelledState

/**
 * A class responsible for creating and managing the super connect cta view based on the provided state.
 *
 * The `AlneLixCtaScene` class implements the logic for inflating either a plain "Connect"
 * layout or a super connect-specific layout based on the current conditions.
 *
 */
class AlneLixCtaScene(
    private val alneLixCtaState: AlneLixCtaState,
) : BindingFactory<MemberCancelledState>, ReplenishListener {

    /**
     * Non-null only after the super connect layout is inflated. The plain connect layouts leave it
     * null.
     */
    private var binding : CancelledAlneLixBinding2? = null

    override fun createBinding(
        context: Context,
        viewState: MemberCancelledState,
        sceneRoot: ViewGroup,
    ): ViewDataBinding {

        // VIP without VIP permission, recently joined, or connect gated always get the plain
        // connect layout, whatever canShowCta says.
        return if ((viewState.isVip && !alneLixCtaState.canShowForVip) || viewState.isRecentlyJoined || viewState.isConnectGatedState) {
            ConnectButtonBaseBinding.inflate(
                LayoutInflater.from(context), sceneRoot, false,
            ).apply {

                firstButton.setOnClickListener { onAlneLixClick(viewState, it) }
            }
        } else if (alneLixCtaState.canShowCta)
        {
            CancelledAlneLixBinding2.inflate(
                LayoutInflater.from(context), sceneRoot, false,
            ).apply {
                this@AlneLixCtaScene.binding = this
                // The onboarding button is visible under the same flag that plays the animation
                // below.
                btnAlneLixOnBoarding.visibility  =   if(!alneLixCtaState.canShowOnBoardingCta) View.GONE else View.VISIBLE
                // The blue background marks the active CTA and grey the inactive one. The click
                // listener is set in both cases.
                btnAlneLix.setBackgroundResource(if(alneLixCtaState.canShowActiveCta) R.drawable.super_connect_heart_blue_background else R.drawable.super_connect_heart_grey_background)

                btnAlneLixOnBoarding.setOnClickListener { onBannerClick(viewState, it) }
                firstButton.setOnClickListener { onTopClick(viewState, it) }
                btnAlneLix.setOnClickListener { onBoostClick(viewState, it) }


                if(alneLixCtaState.canShowOnBoardingCta)
                {
                    playAnim(this)
                }

            }

        } else {
            ConnectButtonBaseBinding.inflate(
                LayoutInflater.from(context), sceneRoot, false,
            ).apply {

                firstButton.setOnClickListener { onBottomClick(viewState, it) }
            }
        }
    }


    override fun showReplenishAnimation(
        alneLixDailyLimit : Int,
        replenishTimeLeft : Long,
        canShowExhaustedAnimation : Boolean,
        onFinished: () -> Unit
    ) {
        // Returns without calling onFinished when the super connect layout was never inflated.
        val btnAlneLix = binding?.btnAlneLix ?: return

        ReminderTooltips.playExhaustedAnimation(btnAlneLix,canShowExhaustedAnimation,replenishTimeLeft) {
            onFinished()
        }

    }

    /**
     * Handles the click event for the top cta button on the plain connect layout
     */

    private fun onAlneLixClick(viewState: MemberCancelledState, view: View) {
        viewState.connect()
    }

    /**
     * Handles the click event for the onboarding button on the super connect layout
     */
    private fun onBannerClick(viewState: MemberCancelledState, view: View) {
        viewState.v()
    }

    /**
     * Handles the click event for the top cta button on the super connect layout
     */

    private fun onTopClick(viewState: MemberCancelledState, view: View) {
        viewState.connect()

    }

    /**
     * Handles the click event for the super connect button, ignoring double clicks
     */

    private fun onBoostClick(viewState: MemberCancelledState, view: View) {
        // Only this button ignores double clicks. The other buttons call their actions on every
        // click.
        if (ZalvaraUtils.isDoubleClicked()) {
            return
        }

        viewState.v()
    }

    /**
     * Handles the click event for the cta button on the fallback connect layout
     */

    private fun onBottomClick(viewState: MemberCancelledState, view: View) {
        viewState.connect()
    }


}
