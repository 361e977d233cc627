/*
 * Builds the call-to-action button row for a not-contacted profile card and sends each button tap
 * to the optional card-action callback as CONNECT, SUPER_CONNECT or IGNORE. find picks one of
 * three layouts from the card's VIP flag and the shared CTA state. The super connect layouts it
 * inflates are kept in two fields. showReplenishAnimation reads those fields later, so an
 * animation only reaches layouts that an earlier find call built.
 */
package app.alnelix.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.NotContactedPremiumState
import app.actions.AlneLixCtaState
import app.databinding.GalneRioVipCtaBinding
import app.databinding.AlneLixCtaBinding
import app.databinding.VipAlneLixCtaBinding
import app.premium2.ReplenishListener
import app.alnelix.ReminderTooltips
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.fragment.InternalStackCardAction
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.android.utils.ZalvaraUtils

class AlneLixCtaViewFactory(
    private val onCardActionListener: ((InternalStackCardAction) -> Unit)?,
    private val mAlneLixCtaState: AlneLixCtaState,
) : BaseRelationshipView.SceneFinder<NotContactedPremiumState>, ReplenishListener {

    /**
     * Last non-VIP super connect binding built by find, or null until one is built;
     * showReplenishAnimation reads it.
     */
    private var layoutGalneRioAlneLixCtaBinding: AlneLixCtaBinding? = null
    /**
     * Last VIP super connect binding, kept the same way; both fields can be set at once after find
     * has built both kinds.
     */
    private var layoutVipGalneRioAlneLixCtaBinding: VipAlneLixCtaBinding? = null

    override fun find(
        context: Context,
        viewState: NotContactedPremiumState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // VIP cards get the super connect layout only when isVipCtaEnabled. Otherwise they get
        // GalneRioVipCtaBinding, which is never stored and so never animates.
        if (viewState.isVip) {
            return if (mAlneLixCtaState.isVipCtaEnabled) {
                val alneLixBinding = VipAlneLixCtaBinding.inflate(
                    LayoutInflater.from(context),
                    sceneRoot,
                    false
                ).apply {
                    // The blue or grey background is chosen once, at inflation, from canShowCta;
                    // this class does not change it again if the state changes later.
                    this.btnAlneLix.setBackgroundResource(
                        if (mAlneLixCtaState.canShowCta) {
                            R.drawable.super_connect_heart_blue_background
                        } else {
                            R.drawable.super_connect_heart_grey_background
                        }
                    )
                    // Storing this binding lets showReplenishAnimation animate its button; it
                    // replaces any VIP binding from an earlier find call.
                    layoutVipGalneRioAlneLixCtaBinding = this
                    this.positiveButton.setOnClickListener {
                        onVipConnectClick(it)
                    }
                    this.btnAlneLix.setOnClickListener {
                        onVipAlneLixClick(it)
                    }
                    this.negativeButton.setOnClickListener {
                        onVipIgnoreClick(it)
                    }
                }

                alneLixBinding
            } else {
                val matchesVipCtaBinding = GalneRioVipCtaBinding.inflate(
                    LayoutInflater.from(context),
                    sceneRoot,
                    false
                ).apply {
                    this.primaryButton.setOnClickListener {
                        onAltConnectClick(it)
                    }
                    this.secondaryButton.setOnClickListener {
                        onAltIgnoreClick(it)
                    }
                }

                matchesVipCtaBinding
            }
        } else {
            return AlneLixCtaBinding.inflate(
                LayoutInflater.from(context),
                sceneRoot,
                false
            ).apply {
                // The non-VIP layout gets the CTA state as a data-binding variable, so its own
                // layout expressions read it, while the VIP layout has its background set here in
                // code.
                this.ctaHandler = mAlneLixCtaState
                this.firstButton.setOnClickListener {
                    onConnectClick(it)
                }
                this.btnAlneLix.setOnClickListener {
                    onAlneLixClick(it)
                }
                this.secondButton.setOnClickListener {
                    onIgnoreClick(it)
                }
                // This replaces the previous non-VIP binding, so only the most recently built
                // non-VIP card's button animates.
                layoutGalneRioAlneLixCtaBinding = this
            }
        }
    }

    /**
     * Each handler ignores its view argument and does nothing when no listener was given.
     */
    private fun onConnectClick(view: View) {
        onCardActionListener?.invoke(InternalStackCardAction.CONNECT)
    }

    private fun onAlneLixClick(view: View) {
        // A super connect tap inside the double-click window returns early, so a quick repeat tap
        // sends no second SUPER_CONNECT; connect and ignore taps have no such guard.
        if (ZalvaraUtils.isDoubleClicked())
            return
        onCardActionListener?.invoke(InternalStackCardAction.SUPER_CONNECT)
    }

    private fun onIgnoreClick(view: View) {
        onCardActionListener?.invoke(InternalStackCardAction.IGNORE)
    }

    /**
     * The VIP and alternate layouts send the same actions as the standard one, so the layout in
     * use never changes which action a button sends.
     */
    private fun onVipConnectClick(view: View) {
        onCardActionListener?.invoke(InternalStackCardAction.CONNECT)
    }

    private fun onVipAlneLixClick(view: View) {
        if (ZalvaraUtils.isDoubleClicked())
            return
        onCardActionListener?.invoke(InternalStackCardAction.SUPER_CONNECT)
    }

    private fun onVipIgnoreClick(view: View) {
        onCardActionListener?.invoke(InternalStackCardAction.IGNORE)
    }

    private fun onAltConnectClick(view: View) {
        onCardActionListener?.invoke(InternalStackCardAction.CONNECT)
    }

    private fun onAltIgnoreClick(view: View) {
        onCardActionListener?.invoke(InternalStackCardAction.IGNORE)
    }

    // Animates the super connect button of whichever CTA layouts have been inflated so far.
    override fun showReplenishAnimation(
        alneLixDailyLimit: Int,
        replenishTimeLeft: Long,
        canShowExhaustedAnimation: Boolean,
        onFinished: () -> Unit
    ) {
        // Each stored binding runs its own animation. onFinished fires once, after the last
        // animation ends; with no binding stored nothing plays and it does not fire.
        var pending = (if (layoutGalneRioAlneLixCtaBinding != null) 1 else 0) +
            (if (layoutVipGalneRioAlneLixCtaBinding != null) 1 else 0)
        layoutGalneRioAlneLixCtaBinding?.let {
            ReminderTooltips.playExhaustedAnimation(
                it.btnAlneLix,
                canShowExhaustedAnimation,
                replenishTimeLeft
            ) {
                // With both bindings stored, pending starts at 2. The first callback lowers it to
                // 1 and does nothing else. The second lowers it to 0 and calls onFinished. With
                // one binding, pending starts at 1 and its single callback finishes.
                if (--pending == 0) onFinished()
            }
        }

        layoutVipGalneRioAlneLixCtaBinding?.let {
            ReminderTooltips.playExhaustedAnimation(
                it.btnAlneLix,
                canShowExhaustedAnimation,
                replenishTimeLeft
            ) {
                if (--pending == 0) onFinished()
            }
        }
    }
}
