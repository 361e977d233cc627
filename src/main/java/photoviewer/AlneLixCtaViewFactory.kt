/*
 * Builds the scene for a not-yet-contacted premium profile and picks one of three layouts from the
 * VIP flag and the CTA state. The AlneLix bindings it inflates are kept in fields so that
 * showReplenishAnimation can later animate their buttons. Only bindings created by an earlier find
 * call get animated. Button clicks are passed on to the view state's connect or alneLix action.
 */
package photoviewer

import app.actions.NotContactedPremiumState
import app.actions.AlneLixCtaState
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.AlbumNotContactedPremiumBinding
import app.databinding.NotContactedAlneLixBinding3
import app.databinding.NotContactedVipAlbumBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import app.premium2.ReplenishListener
import app.alnelix.ReminderTooltips

class AlneLixCtaViewFactory(
        private val mAlneLixCtaState: AlneLixCtaState
) : BaseRelationshipView.SceneFinder<NotContactedPremiumState>, ReplenishListener {

    /**
     * Set only when find inflates the matching AlneLix layout. Otherwise it stays null, and that
     * button is skipped during replenish animations.
     */
    private var layoutAlbumNotContactedPremiumAlneLixBinding: NotContactedAlneLixBinding3? = null
    private var layoutAlbumNotContactedPremiumVipAlneLixBinding: NotContactedVipAlbumBinding? = null

    /**
     * Called when the animations needs to be triggered when the
     * daily super connects are replenished
     */
    override fun showReplenishAnimation(alneLixDailyLimit: Int, replenishTimeLeft: Long, canShowExhaustedAnimation: Boolean, onFinished: () -> Unit) {
        // pending counts the buttons that will animate, so onFinished fires once, after the last
        // one completes. With both bindings present, pending goes 2 → 1 → 0 and then onFinished
        // runs. With neither present, nothing is played and onFinished is not invoked.
        var pending = listOfNotNull(layoutAlbumNotContactedPremiumAlneLixBinding?.btnAlneLix, layoutAlbumNotContactedPremiumVipAlneLixBinding?.btnAlneLix).size
        layoutAlbumNotContactedPremiumAlneLixBinding?.btnAlneLix?.let { fallbackButton ->
            ReminderTooltips.playExhaustedAnimation(fallbackButton, canShowExhaustedAnimation,
                    replenishTimeLeft) {
                if (--pending == 0) onFinished.invoke()
            }
        }

        layoutAlbumNotContactedPremiumVipAlneLixBinding?.btnAlneLix?.let { fallbackButton ->
            ReminderTooltips.playExhaustedAnimation(fallbackButton, canShowExhaustedAnimation,
                    replenishTimeLeft) {
                if (--pending == 0) onFinished.invoke()
            }
        }

    }

    override fun find(context: Context, viewState: NotContactedPremiumState, sceneRoot: ViewGroup): ViewDataBinding {
        // Generate the appropriate binding (AlneLix-specific if possible, otherwise default)

        val binding: ViewDataBinding
        // VIP users see the AlneLix layout only when the CTA is allowed and the VIP CTA is
        // enabled. Non-VIP users need only the first condition. Every other case falls back to the
        // plain layout bound to the view state.
        if (viewState.isVip()) {
            if (mAlneLixCtaState.getCanShowCta() && mAlneLixCtaState.isVipCtaEnabled()) {
                // The layout is inflated without attaching to sceneRoot, so the caller decides
                // when it is added.
                binding = NotContactedVipAlbumBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also {
                    // A blue background marks an active CTA, and grey marks an inactive one.
                    it.btnAlneLix.setBackgroundResource(if(mAlneLixCtaState.getCanShowActiveCta()) {
                        R.drawable.super_connect_heart_blue_background
                    } else {
                        R.drawable.super_connect_heart_grey_background
                    })
                    it.firstButton.setOnClickListener {
                        onConnectClicked(viewState, it)
                    }


                    it.btnAlneLix.setOnClickListener {
                        onFallbackClicked(viewState, it)
                    }

                    // Kept so that showReplenishAnimation can reach this binding's btnAlneLix.
                    layoutAlbumNotContactedPremiumVipAlneLixBinding = it
                }
            } else {
                binding = AlbumNotContactedPremiumBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also {
                    it.model = viewState
                }
            }
        } else {
            if (mAlneLixCtaState.getCanShowCta()) {

                binding = NotContactedAlneLixBinding3.inflate(LayoutInflater.from(context), sceneRoot, false).also {
                    it.alneLixState = viewState
                    // The non-VIP layout gets the active state through the selected variable
                    // rather than a background set in code.
                    it.selected = mAlneLixCtaState.getCanShowActiveCta()
                    layoutAlbumNotContactedPremiumAlneLixBinding = it
                }
            } else {
                binding = AlbumNotContactedPremiumBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also {
                    it.model = viewState
                }
            }
        }
        return binding
    }

    private fun onConnectClicked(viewState: NotContactedPremiumState, view: View) {

        viewState.connect()

    }

    private fun onFallbackClicked(viewState: NotContactedPremiumState, view: View) {
        viewState.alneLix()
    }
}
