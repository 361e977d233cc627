/*
 * Builds the premium not-contacted scene by checking ignored first, then VIP, then the CTA flags
 * in mAlneLixCtaState, and routes each wired button to a single NotContactedPremiumState action.
 * The Super Connect bindings it creates are kept in lateinit fields. The ReplenishListener and
 * DailyLimitListener callbacks read those fields to find the button to animate, so they do nothing
 * until find has built such a scene.
 */
package app.alnelix

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.NotContactedPremiumState
import app.actions.AlneLixCtaState
import app.databinding.NotContactedVipAlneLixBinding
import app.databinding.PremiumNotContactedBinding2
import app.databinding.PremiumNotContactedIgnoredDrBinding
import app.databinding.PremiumNotContactedAlneLixBinding
import app.databinding.PremiumVipNotContactedDrBinding
import app.premium2.DailyLimitListener
import app.premium2.ReplenishListener
import app.alnelix.ui.AlneLixUiHelpers
import animation.AlneLixAnimations
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.extensions.isDrawnAndVisibleOnScreen

/**
 * Scene finder for the not-contacted state of a premium member.
 *
 * Picks the ignored, VIP or regular layout; where the Super Connect CTA can be shown it wires
 * the Super Connect, connect and onboarding buttons, and it plays the exhausted animation and
 * the daily limit tooltip on the Super Connect button of the scene that was built.
 */
class PremiumAlneLixController(private val mAlneLixCtaState: AlneLixCtaState) :
    BaseRelationshipView.SceneFinder<NotContactedPremiumState>,
    ReplenishListener, DailyLimitListener {

    // Bindings created during [find]; the exhausted and limit animations target their Super Connect buttons.
    private lateinit var layoutPremiumNotContactedAlneLix: PremiumNotContactedAlneLixBinding
    /**
     * Set only in the VIP branch when getCanShowCta() and isVipCtaEnabled() both hold; until then
     * the isInitialized checks in the listener callbacks skip it.
     */
    private lateinit var layoutPremiumNotContactedVIPAlneLix: NotContactedVipAlneLixBinding

    private fun onAlneLixClick(model: NotContactedPremiumState, view: View) {
        // Returns before alneLix whenever ZalvaraUtils.isDoubleClicked() is true; the connect
        // handlers have no such guard.
        if (ZalvaraUtils.isDoubleClicked()) return
        model.alneLix()
    }

    /**
     * Bound to the regular card's firstButton, while onOnboardingConnectClick makes the same call
     * for the VIP card's secondButton.
     */
    private fun onConnectClick(model: NotContactedPremiumState, view: View) {
        model.connect()
    }

    private fun onHelpClick(model: NotContactedPremiumState, view: View) {
        model.proceed()
    }

    /**
     * The onboarding close button calls alneLix(), the same action as a Super Connect tap, but
     * without the double-click guard.
     */
    private fun onCloseClick(model: NotContactedPremiumState, view: View) {
        model.alneLix()
    }

    private fun onInfoClick(model: NotContactedPremiumState, view: View) {
        model.refreshState()
    }

    private fun onOnboardingConnectClick(model: NotContactedPremiumState, view: View) {
        model.connect()
    }

    /**
     * Same guard and action as onAlneLixClick, used for the VIP card's btnAlneLix.
     */
    private fun onOnboardingAlneLixClick(model: NotContactedPremiumState, view: View) {
        if (ZalvaraUtils.isDoubleClicked()) return
        model.alneLix()
    }

    /**
     * canShowExhaustedAnimation and replenishTimeLeft are passed unchanged to each
     * playExhaustedAnimation call.
     */
    override fun showReplenishAnimation(
        alneLixDailyLimit: Int,
        replenishTimeLeft: Long,
        canShowExhaustedAnimation: Boolean,
        onFinished: () -> Unit
    ) {
        // Counts the bindings that exist (0, 1 or 2). With both scenes built, pending starts at 2:
        // the first finished animation drops it to 1 and the second drops it to 0, which triggers
        // onFinished.
        var pending = listOf(this::layoutPremiumNotContactedAlneLix.isInitialized, this::layoutPremiumNotContactedVIPAlneLix.isInitialized).count { it }
        // Each built scene gets its own animation, and onFinished runs once, after the last. If
        // neither binding was set, nothing plays and onFinished is never called.
        if (this::layoutPremiumNotContactedAlneLix.isInitialized) {
            // The lambda captures pending as a shared variable, so both callbacks decrement the
            // same counter.
            ReminderTooltips.playExhaustedAnimation(layoutPremiumNotContactedAlneLix.btnAlneLix, canShowExhaustedAnimation, replenishTimeLeft) {
                if (--pending == 0) onFinished()
            }
        }
        if (this::layoutPremiumNotContactedVIPAlneLix.isInitialized) {
            ReminderTooltips.playExhaustedAnimation(layoutPremiumNotContactedVIPAlneLix.btnAlneLix, canShowExhaustedAnimation, replenishTimeLeft) {
                if (--pending == 0) onFinished()
            }
        }
    }

    /**
     * Unlike showReplenishAnimation, onFinished is passed to every tooltip shown here. It can
     * therefore run twice when both buttons are visible, and never when no tooltip is shown.
     */
    override fun showAlneLixLimit(alneLixDailyLimit: Int, onFinished: () -> Unit) {
        if (this::layoutPremiumNotContactedAlneLix.isInitialized) {
            // The stored binding may belong to a scene built earlier, so the tooltip appears only
            // while its button is drawn and visible.
            if ((layoutPremiumNotContactedAlneLix.btnAlneLix).isDrawnAndVisibleOnScreen()) {
                AlneLixUiHelpers.showReplenishTooltip((layoutPremiumNotContactedAlneLix.btnAlneLix), alneLixDailyLimit) {
                    onFinished()
                }
            }
        }
        if (this::layoutPremiumNotContactedVIPAlneLix.isInitialized) {
            if ((layoutPremiumNotContactedVIPAlneLix.btnAlneLix).isDrawnAndVisibleOnScreen()) {
                AlneLixUiHelpers.showReplenishTooltip((layoutPremiumNotContactedVIPAlneLix.btnAlneLix), alneLixDailyLimit) {
                    onFinished()
                }
            }
        }
    }

    /**
     * isIgnored is checked before isVip, so an ignored VIP member gets the ignored layout with no
     * Super Connect buttons and no stored field.
     */
    override fun find(
        context: Context,
        viewState: NotContactedPremiumState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return if (viewState.isIgnored()) {
            PremiumNotContactedIgnoredDrBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                .also { it.setState(viewState) }
        } else if (viewState.isVip()) {
            // If either flag is false, the plain VIP layout is used and no listeners or fields are
            // set.
            if (mAlneLixCtaState.getCanShowCta() && mAlneLixCtaState.isVipCtaEnabled()) {
                NotContactedVipAlneLixBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                    .also {
                        // The onboarding button is hidden unless getCanShowOnBoardingCta() is
                        // true, but its click listener below is set either way.
                        it.btnAlneLixOnBoarding.apply { visibility = if (!mAlneLixCtaState.getCanShowOnBoardingCta()) View.GONE else View.VISIBLE }
                        // Blue background when the active CTA can be shown, grey otherwise; the
                        // click listener is attached in both cases.
                        it.btnAlneLix.setBackgroundResource(
                            if (mAlneLixCtaState.getCanShowActiveCta()) R.drawable.super_connect_heart_blue_background
                            else R.drawable.super_connect_heart_grey_background
                        )
                        // Reveal the tile only when the onboarding cta is shown.
                        if (mAlneLixCtaState.getCanShowOnBoardingCta()) AlneLixAnimations.animateTileIn(it)
                        it.btnAlneLixOnBoarding.setOnClickListener { view -> onCloseClick(viewState, view) }
                        it.firstButton.setOnClickListener { view -> onInfoClick(viewState, view) }
                        it.secondButton.setOnClickListener { view -> onOnboardingConnectClick(viewState, view) }
                        it.btnAlneLix.setOnClickListener { view -> onOnboardingAlneLixClick(viewState, view) }

                        // Kept for showReplenishAnimation and showAlneLixLimit. The field
                        // keeps this binding even if a later find call picks another scene.
                        layoutPremiumNotContactedVIPAlneLix = it
                    }
            } else {
                PremiumVipNotContactedDrBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also {
                    it.setViewModel(viewState)
                }
            }
        } else {
            // Non-VIP members need only getCanShowCta(); isVipCtaEnabled does not apply here.
            if (mAlneLixCtaState.getCanShowCta()) {
                PremiumNotContactedAlneLixBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                    .also {
                        it.gatingState = viewState
                        it.alneLixState = mAlneLixCtaState
                        // Entrance animation when the onboarding cta is shown.
                        if (mAlneLixCtaState.getCanShowOnBoardingCta()) startFadeInAnimation(it)
                        // Only btnAlneLix goes through the double-click guard; firstButton and
                        // sixthButton call the state directly.
                        it.btnAlneLix.setOnClickListener { view -> onAlneLixClick(viewState, view) }
                        it.firstButton.setOnClickListener { view -> onConnectClick(viewState, view) }
                        it.sixthButton.setOnClickListener { view -> onHelpClick(viewState, view) }
                        // Neither field is ever cleared, so after several find calls both can be
                        // set at once. That is the case where the listener callbacks act on two
                        // buttons.
                        layoutPremiumNotContactedAlneLix = it
                    }
            } else {
                // This layout has no Super Connect button, so nothing is stored and the listener
                // callbacks have no target from this scene.
                PremiumNotContactedBinding2.inflate(LayoutInflater.from(context), sceneRoot, false).also {
                    (it).notContactedModel = viewState
                }
            }
        }
    }

    /**
     * Delegates to the superclass default without change.
     */
    override fun findCached(
        context: Context,
        viewState: NotContactedPremiumState,
        sceneRoot: ViewGroup
    ): ViewDataBinding? {
        return super.findCached(context, viewState, sceneRoot)
    }

}
