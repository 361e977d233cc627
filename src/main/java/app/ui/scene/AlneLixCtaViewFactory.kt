/*
 * Builds the call-to-action view for a member not yet contacted, picking one of three layouts from
 * the state's isVip flag and the AlneLixCtaState flags, and wiring each button to connect() or
 * reset() on the view state. When createBinding inflates a layout that has a btnAlneLix button, it
 * stores that binding in one of two lateinit fields. showReplenishAnimation later checks which
 * fields have been set and plays the exhausted animation on each stored button. So createBinding
 * must first build such a layout; until it has, a replenish call animates nothing and never calls
 * onFinished.
 */
package app.ui.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.gujaratishaadi.android.R
import engagement.BindingFactory
import engagement.callToAction.state.NotContactedState
import app.premium2.ReplenishListener
import app.databinding.NotContactedPremiumBinding
import app.databinding.NotContactedVipAlbumBinding
import app.databinding.NotContactedPremiumAlneLixBinding
import app.actions.AlneLixCtaState
import alnelix.playExhaustedAnimation

class AlneLixCtaViewFactory(
    private val alneLixCtaState: AlneLixCtaState
) : BindingFactory<NotContactedState>, ReplenishListener {

    /**
     * Set only by the non-VIP branch when canShowCta is true; each such createBinding call
     * replaces the earlier binding.
     */
    private lateinit var layoutCtaAlbumNotContactedPremiumAlneLixBinding: NotContactedPremiumAlneLixBinding
    /**
     * Set only by the VIP branch when both canShowCta and isVipCtaEnabled are true; later calls
     * replace it.
     */
    private lateinit var layoutNotContactedPremiumVipAlneLixBinding: NotContactedVipAlbumBinding

    private fun onVipConnectClick(viewState: NotContactedState, view: View) {
        viewState.connect()
    }

    /**
     * The AlneLix button handlers map to reset() on the state, while every connect-style handler
     * maps to connect().
     */
    private fun onVipAlneLixClick(viewState: NotContactedState, view: View) {
        viewState.reset()
    }

    private fun onNotContactedConnectClick(viewState: NotContactedState, view: View) {
        viewState.connect()
    }

    private fun onNonVipConnectClick(viewState: NotContactedState, view: View) {
        viewState.connect()
    }

    private fun onNonVipAlneLixClick(viewState: NotContactedState, view: View) {
        viewState.reset()
    }

    private fun onFallbackConnectClick(viewState: NotContactedState, view: View) {
        viewState.connect()
    }

    override fun showReplenishAnimation(
        alneLixDailyLimit: Int,
        replenishTimeLeft: Long,
        canShowExhaustedAnimation: Boolean,
        onFinished: () -> Unit
    ) {
        // Counts the stored bindings (0, 1 or 2), and each onComplete decrements it. With one
        // binding, pending starts at 1 and its single completion calls onFinished. With none,
        // pending is 0, no animation starts and onFinished is never called.
        var pending = listOf(::layoutCtaAlbumNotContactedPremiumAlneLixBinding.isInitialized, ::layoutNotContactedPremiumVipAlneLixBinding.isInitialized).count { it }
        if(::layoutCtaAlbumNotContactedPremiumAlneLixBinding.isInitialized) {
            // Both buttons get the same flag and time left, so they animate from the same inputs.
            playExhaustedAnimation(
                anchor = layoutCtaAlbumNotContactedPremiumAlneLixBinding.btnAlneLix,
                canShowAnimation = canShowExhaustedAnimation,
                replenishTimeLeft = replenishTimeLeft,
                onComplete = { if (--pending == 0) onFinished() }
            )
        }
        // If earlier calls set both fields, both buttons animate, and onFinished runs after the
        // last.
        if(::layoutNotContactedPremiumVipAlneLixBinding.isInitialized) {
            playExhaustedAnimation(
                anchor = layoutNotContactedPremiumVipAlneLixBinding.btnAlneLix,
                canShowAnimation = canShowExhaustedAnimation,
                replenishTimeLeft = replenishTimeLeft,
                onComplete = { if (--pending == 0) onFinished() }
            )
        }
    }
    override fun createBinding(
        context: Context,
        viewState: NotContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // Three outcomes: a VIP state with both flags gets the VIP album layout, a non-VIP state
        // with canShowCta gets the AlneLix layout, and every other case gets the single-button
        // NotContactedPremiumBinding. isVipCtaEnabled is read only for VIP states.
        if (viewState.isVip) {
            if (alneLixCtaState.canShowCta && alneLixCtaState.isVipCtaEnabled) {
                // Passing false for attachToParent returns the view unattached, with sceneRoot
                // used only for layout params; the caller adds it.
                val binding = NotContactedVipAlbumBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                with(binding) {
                    firstButton.setOnClickListener { view -> onVipConnectClick(viewState, view) }
                    btnAlneLix.setOnClickListener { view -> onVipAlneLixClick(viewState, view) }
                    // canShowActiveCta only picks the blue or grey background; the button stays
                    // wired to reset() either way.
                    val alneLixButtonBackground =
                        if (alneLixCtaState.canShowActiveCta) {
                            R.drawable.super_connect_heart_blue_background
                        } else {
                            R.drawable.super_connect_heart_grey_background
                        }
                    btnAlneLix.setBackgroundResource(alneLixButtonBackground)
                }
                // Storing the binding here is what lets showReplenishAnimation reach this
                // btnAlneLix later.
                layoutNotContactedPremiumVipAlneLixBinding = binding
                return binding
            } else {
                // This fallback stores no binding, so a later replenish call has nothing here to
                // animate.
                val binding = NotContactedPremiumBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                with(binding) {
                    actionButton.setOnClickListener { view -> onNotContactedConnectClick(viewState, view) }
                }
                return binding
            }
        } else {
            if (alneLixCtaState.canShowCta) {
                val binding = NotContactedPremiumAlneLixBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                with(binding) {
                    firstButton.setOnClickListener { view -> onNonVipConnectClick(viewState, view) }
                    btnAlneLix.setOnClickListener { view -> onNonVipAlneLixClick(viewState, view) }
                    val alneLixButtonBackground =
                        if (alneLixCtaState.canShowActiveCta) {
                            R.drawable.super_connect_heart_blue_background
                        } else {
                            R.drawable.super_connect_heart_grey_background
                        }
                    btnAlneLix.setBackgroundResource(alneLixButtonBackground)
                }
                layoutCtaAlbumNotContactedPremiumAlneLixBinding = binding
                return binding
            } else {
                // Same fallback layout as the VIP case, wired to connect() through its own
                // handler.
                val binding = NotContactedPremiumBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                with(binding) {
                    actionButton.setOnClickListener { view -> onFallbackConnectClick(viewState, view) }
                }
                return binding
            }
        }
    }
}
