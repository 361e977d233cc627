/*
 * Builds the call-to-action view for a not-contacted premium profile, then drives the animations
 * and tooltips on its alneLix button. find picks one of five layouts from the view state's
 * isIgnored and isVip flags and from the CTA state's flags. It wires click handlers that forward
 * to NotContactedPremiumState, and keeps three kinds of binding in fields. The DailyLimitListener
 * and ReplenishListener callbacks read those fields, so they only reach buttons of layouts that
 * find has already inflated on this instance. find must therefore run before either listener can
 * do anything.
 */
package app.alnelix

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.NotContactedPremiumState
import app.actions.AlneLixCtaState
import animation.animateTileIn
import app.databinding.IgnoredPremiumBinding
import app.databinding.IgnoredAlneLixBinding
import app.databinding.NotContactedVipBinding6
import databinding.SuperConnectBinding
import databinding.VipSuperConnectBinding
import app.premium2.DailyLimitListener
import app.premium2.ReplenishListener
import alnelix.showReplenishTooltip
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.extensions.isDrawnAndVisibleOnScreen

/**
 * animLock may be null and is only handed to the connect animation. mAlneLixCtaState supplies the
 * VIP CTA and onboarding flags and is bound into some layouts.
 */
class AlneLixCtaBinder(private val mAlneLixCtaState: AlneLixCtaState, private val animLock: TransitionLock?) : BaseRelationshipView.SceneFinder<NotContactedPremiumState>, DailyLimitListener,
    ReplenishListener {
    /**
     * Each field holds the latest binding of that kind made by find and is never reset here.
     * IgnoredPremium and NotContactedVip6 layouts are not stored, so the listener callbacks cannot
     * reach them.
     */
    private var premiumNotContactedBinding: SuperConnectBinding? = null
    private var premiumIgnoredBinding: IgnoredAlneLixBinding? = null
    private var vipBinding: VipSuperConnectBinding? = null

    /**
     * The connect button is disabled before the animation starts and re-enabled only when the
     * completion block passed to animateConnectNowWithLockAlt runs. connect is likewise deferred
     * until then, which blocks repeated taps while the animation plays.
     */
    private fun onConnectClickedWithAnimation(button: SuperConnectBinding, binder: AlneLixCtaBinder, viewState: NotContactedPremiumState, view: View) {
        button.connectButton.isEnabled = false
        animateConnectNowWithLockAlt(button, binder.animLock) {
            viewState.connect()
            button.connectButton.isEnabled = true
        }
    }

    private fun onPrimaryClick(viewState: NotContactedPremiumState, view: View) {
        // A tap that ZalvaraUtils counts as a double click is dropped before alneLix runs.
        if (ZalvaraUtils.isDoubleClicked()) return
        viewState.alneLix()
    }

    /**
     * Shares the double-click guard and alneLix action with onPrimaryClick, but is bound to the
     * ignored layout's button.
     */
    private fun onSecondaryClick(viewState: NotContactedPremiumState, view: View) {
        if (ZalvaraUtils.isDoubleClicked()) return
        viewState.alneLix()
    }

    /**
     * Unlike the other alneLix paths, this one has no double-click guard.
     */
    private fun onCloseClicked(viewState: NotContactedPremiumState, view: View) {
        viewState.alneLix()
    }

    /**
     * Refreshes the state rather than connecting.
     */
    private fun onHideClicked(viewState: NotContactedPremiumState, view: View) {
        viewState.refreshState()
    }

    private fun onConnectClicked(viewState: NotContactedPremiumState, view: View) {
        viewState.connect()
    }

    private fun onDismissClicked(viewState: NotContactedPremiumState, view: View) {
        if (ZalvaraUtils.isDoubleClicked()) return
        viewState.alneLix()
    }

    /**
     * Every bound button animates; onFinished runs once, after the last, or never if none is
     * bound.
     */
    override fun showReplenishAnimation(
        alneLixDailyLimit: Int,
        replenishTimeLeft: Long,
        canShowExhaustedAnimation: Boolean,
        onFinished: () -> Unit,
    ) {
        // The count is taken for all three buttons before any animation starts. That way a
        // callback that completes at once cannot reach zero early. Example: with two bindings set,
        // pending is 2, the first completion leaves 1, and the second hits 0 and calls onFinished.
        var pending = listOfNotNull(premiumNotContactedBinding?.btnAlneLix, premiumIgnoredBinding?.btnAlneLix, vipBinding?.btnAlneLix).size
        premiumNotContactedBinding?.btnAlneLix?.let {
            playExhaustedAnimation(it, canShowExhaustedAnimation, replenishTimeLeft) {
                if (--pending == 0) onFinished()
            }
        }
        premiumIgnoredBinding?.btnAlneLix?.let {
            playExhaustedAnimation(it, canShowExhaustedAnimation, replenishTimeLeft) {
                if (--pending == 0) onFinished()
            }
        }
        vipBinding?.btnAlneLix?.let {
            playExhaustedAnimation(it, canShowExhaustedAnimation, replenishTimeLeft) {
                if (--pending == 0) onFinished()
            }
        }

    }

    /**
     * Only the not-contacted and VIP buttons get the tooltip, and only while drawn and visible on
     * screen; the ignored layout's button is skipped. onFinished is handed to each tooltip shown,
     * so with neither button visible it is never invoked from here.
     */
    override fun showAlneLixLimit(alneLixDailyLimit: Int, onFinished: () -> Unit) {
        premiumNotContactedBinding?.btnAlneLix?.let {
            if (it.isDrawnAndVisibleOnScreen()) {
                showReplenishTooltip(it, alneLixDailyLimit) { onFinished() }
            }
        }

        vipBinding?.btnAlneLix?.let {
            if (it.isDrawnAndVisibleOnScreen()) {
                showReplenishTooltip(it, alneLixDailyLimit) { onFinished() }
            }
        }

    }

    /**
     * Layout choice: ignored and (not VIP or VIP CTA enabled) uses IgnoredAlneLix; ignored
     * VIP with the CTA disabled uses IgnoredPremium; not ignored VIP uses VipAlneLix or
     * NotContactedVip6 depending on the flag; anything else uses AlneLix. Views are not
     * attached to sceneRoot; the caller attaches them.
     */
    override fun find(context: Context, viewState: NotContactedPremiumState, sceneRoot: ViewGroup): ViewDataBinding {
        return if (viewState.isIgnored) {
            // An ignored non-VIP profile always gets IgnoredAlneLix, whatever isVipCtaEnabled
            // says.
            if (!viewState.isVip || mAlneLixCtaState.isVipCtaEnabled) {
                IgnoredAlneLixBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                    ignoredProfile = viewState
                    alneLixProfile = mAlneLixCtaState
                    btnAlneLix.setOnClickListener { onSecondaryClick(viewState, it) }
                    premiumIgnoredBinding = this
                }
            } else {
                // This layout only receives the view state and gets no click wiring or field
                // assignment here.
                IgnoredPremiumBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                    this.viewModel = viewState
                }
            }
        } else {
            if (viewState.isVip) {
                if (mAlneLixCtaState.isVipCtaEnabled) {
                    VipSuperConnectBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                        vipBinding = this
                        // The same canShowOnBoardingCta flag controls both the onboarding button's
                        // visibility and whether the tile animation plays. Example: false gives
                        // GONE and no animation.
                        btnAlneLixOnBoarding.visibility = if (mAlneLixCtaState.canShowOnBoardingCta) View.VISIBLE else View.GONE
                        if (mAlneLixCtaState.canShowOnBoardingCta) animateTileIn(this)
                        btnAlneLixOnBoarding.setOnClickListener { onCloseClicked(viewState, it) }
                        firstButton.setOnClickListener { onHideClicked(viewState, it) }
                        secondButton.setOnClickListener { onConnectClicked(viewState, it) }
                        btnAlneLix.setOnClickListener { onDismissClicked(viewState, it) }
                    }
                } else {
                    NotContactedVipBinding6.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                        connectModel = viewState
                    }
                }
            } else {
                // This uses also instead of apply so that this still means the binder below. The
                // connect handler can then reach animLock, and the binding is named mainBinding.
                SuperConnectBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also { mainBinding ->
                    mainBinding.connectModel = viewState
                    mainBinding.alneLixProfile = mAlneLixCtaState
                    if (mAlneLixCtaState.canShowOnBoardingCta) startAltFadeInAnimation(mainBinding)

                    mainBinding.btnAlneLix.apply { setOnClickListener { onPrimaryClick(viewState, it) } }
                    mainBinding.connectButton.setOnClickListener { onConnectClickedWithAnimation(mainBinding, this, viewState, it) }
                    premiumNotContactedBinding = mainBinding
                }
            }
        }
    }
}
