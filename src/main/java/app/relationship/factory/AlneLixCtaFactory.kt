/*
 * Builds the not-contacted premium scene for a NotContactedPremiumState and remembers its
 * super-connect bindings so that replenish animations can later play on their buttons. find picks
 * an ignored, VIP or default layout and wires click listeners that forward to the view state.
 * findCached reuses the last built binding until the state instance or its VIP/ignored flags
 * change. The two layout fields are assigned only by find, and showReplenishAnimation reads them
 * afterwards, so animations play only after find has built those layouts.
 */
package app.relationship.factory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView.SceneFinder
import com.zalvara.android.utils.ZalvaraUtils
import app.premium2.ReplenishListener
import app.actions.NotContactedPremiumState
import app.actions.AlneLixCtaState
import app.databinding.CtaNotContactedVipBinding
import app.databinding.NotContactedVipBinding
import app.databinding.PremiumIgnoredBinding
import app.databinding.PremiumNotContactedAlneLixBinding
import app.alnelix.ReminderTooltips

class AlneLixCtaFactory(private val mAlneLixCtaState: AlneLixCtaState) : SceneFinder<NotContactedPremiumState>, ReplenishListener {

    /**
     * Most recent default super-connect binding built by find, or null until one is built; read by
     * showReplenishAnimation.
     */
    private var layoutNotContactedAlneLix: PremiumNotContactedAlneLixBinding? = null
    /**
     * Most recent VIP CTA binding built by find, or null until one is built; read by
     * showReplenishAnimation.
     */
    private var layoutNotContactedVipAlneLix: CtaNotContactedVipBinding? = null

    /**
     * Together with cachedKey and cachedState, this holds what findCached needs to decide whether
     * the last binding can be reused.
     */
    private var cachedView: ViewDataBinding? = null
    private var cachedKey: String? = null
    private var cachedState: NotContactedPremiumState? = null

    /**
     * connect() runs on the first tap; further taps within the 1000 ms window hit a disabled
     * button and are dropped.
     */
    private fun onConnectClicked(binding: PremiumNotContactedAlneLixBinding, viewState: NotContactedPremiumState, view: View) {
        // Disable the button for a second to ignore repeated taps
        binding.firstButton.isEnabled = false
        binding.firstButton.postDelayed({
            reEnableAlneLix(binding)
        }, 1000)
        viewState.connect()
    }

    private fun reEnableAlneLix(binding: PremiumNotContactedAlneLixBinding) {
        binding.firstButton.isEnabled = true
    }

    /**
     * Throttled through ZalvaraUtils.isDoubleClicked rather than by disabling the button, so this
     * binding needs no re-enable step.
     */
    private fun onNotContactedClicked(viewState: NotContactedPremiumState, view: View) {
        if (ZalvaraUtils.isDoubleClicked()) return
        viewState.alneLix()
    }
    private fun onVipCtaClicked(viewState: NotContactedPremiumState, view: View) {
        if (ZalvaraUtils.isDoubleClicked()) return
        viewState.alneLix()
    }

    /**
     * Dismiss has no double-click guard and only asks the view state to refresh.
     */
    private fun onDismissClicked(viewState: NotContactedPremiumState, view: View) {
        viewState.refreshState()
    }
    private fun onVipConnectClicked(binding: CtaNotContactedVipBinding, viewState: NotContactedPremiumState, view: View) {
        // Disable the button for a second to ignore repeated taps
        binding.secondButton.isEnabled = false
        binding.secondButton.postDelayed({
            reEnableVipAlneLix(binding)
        }, 1000)
        viewState.connect()
    }

    private fun reEnableVipAlneLix(binding: CtaNotContactedVipBinding) {
        binding.secondButton.isEnabled = true
    }

    /**
     * Plays on each super-connect layout built so far, and does nothing if none was built.
     * onFinished runs once, after the last animation played.
     */
    override fun showReplenishAnimation(alneLixDailyLimit: Int, replenishTimeLeft: Long, canShowExhaustedAnimation: Boolean, onFinished: () -> Unit) {
        // pending counts the buttons that exist, which is 0, 1 or 2. With both layouts built, it
        // starts at 2: the first finish callback drops it to 1 and the second drops it to 0, which
        // fires onFinished.
        var pending = listOfNotNull(layoutNotContactedAlneLix?.btnAlneLix, layoutNotContactedVipAlneLix?.btnAlneLix).size
        layoutNotContactedAlneLix?.btnAlneLix?.let { view ->
            ReminderTooltips.playExhaustedAnimation(view, canShowExhaustedAnimation, replenishTimeLeft) { if (--pending == 0) onFinished() }
        }
        layoutNotContactedVipAlneLix?.btnAlneLix?.let { view ->
            ReminderTooltips.playExhaustedAnimation(view, canShowExhaustedAnimation, replenishTimeLeft) { if (--pending == 0) onFinished() }
        }
    }

    /**
     * Branches are checked in order, so an ignored state gets the ignored layout even when it is
     * also VIP.
     */
    override fun find(context: Context, viewState: NotContactedPremiumState, sceneRoot: ViewGroup): ViewDataBinding {
        when {
            viewState.isIgnored() -> {
                return PremiumIgnoredBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                    ignoredState = viewState
                }
            }
            viewState.isVip() -> {
                // When the VIP CTA is enabled, the button background is blue when canShowActiveCta
                // is true and grey otherwise.
                return if (mAlneLixCtaState.isVipCtaEnabled()) {
                    CtaNotContactedVipBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                        btnAlneLix.setBackgroundResource(if(mAlneLixCtaState.canShowActiveCta) R.drawable.super_connect_heart_blue_background else R.drawable.super_connect_heart_grey_background)
                        btnAlneLix.setOnClickListener { view -> onVipCtaClicked(viewState, view) }
                        firstButton.setOnClickListener { view -> onDismissClicked(viewState, view) }
                        secondButton.setOnClickListener { view -> onVipConnectClicked(this, viewState, view) }
                        layoutNotContactedVipAlneLix = this
                    }
                } else {
                    // This plain VIP layout gets no listeners and does not update
                    // layoutNotContactedVipAlneLix.
                    NotContactedVipBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                        viewModel = viewState
                    }
                }

            }
            else -> {
                // Default path for states that are neither ignored nor VIP; it is also what makes
                // the default binding available to showReplenishAnimation.
                return PremiumNotContactedAlneLixBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                    matchesListing = viewState
                    alneLix = mAlneLixCtaState
                    firstButton.setOnClickListener { view -> onConnectClicked(this, viewState, view) }
                    btnAlneLix.setOnClickListener { view -> onNotContactedClicked(viewState, view) }
                    layoutNotContactedAlneLix = this
                }
            }
        }
    }

    override fun findCached(context: Context, viewState: NotContactedPremiumState, sceneRoot: ViewGroup): ViewDataBinding {
        // Rebuilds when the VIP or ignored flag or the viewState instance changes, so the
        // binding is always bound to the current state.
        if (cachedView == null || buildCacheKey(viewState) != cachedKey || viewState !== cachedState) {
            cachedView = find(context, viewState, sceneRoot)
            cachedKey = buildCacheKey(viewState)
            cachedState = viewState
        }
        // Safe to unwrap because the branch above assigns cachedView whenever it was null.
        return cachedView!!
    }

    /**
     * Encodes only the two flags; for example, a VIP state that is not ignored gives
     * "NCSPtruefalse". Any other change within the same state instance therefore keeps the cached
     * binding.
     */
    fun buildCacheKey(viewState: NotContactedPremiumState): String {
        return "NCSP${viewState.isVip()}${viewState.isIgnored()}"
    }


}
