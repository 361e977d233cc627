/*
 * Picks one of five call-to-action layouts for a member not yet contacted, from the state's isVip
 * flag, its access type and the AlneLixCtaState flags. Each button is wired to connect() or
 * reset() on the view state. Unlike AlneLixCtaViewFactory, it keeps no bindings between calls and
 * has no replenish animation, so each createBinding call stands alone.
 */
package app.ui.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import engagement.BindingFactory
import engagement.callToAction.state.NotContactedState
import app.databinding.CtaNotContactedRecentlyJoinedBinding
import app.databinding.CtaNotContactedAlneLixBinding
import app.databinding.CtaRevampNotContactedVipBinding
import app.databinding.NotContactedCtaBinding
import app.databinding.NotContactedVipAlbumBinding
import app.actions.AlneLixCtaState

class ConnectCtaViewFactory(
    private val alneLixCtaState: AlneLixCtaState
) : BindingFactory<NotContactedState> {
    /**
     * Every handler here except the two AlneLix ones calls connect(); the view argument is passed
     * through to the handler but not read.
     */
    private fun onConnectClick(viewState: NotContactedState, view: View) {
        viewState.connect()
    }

    private fun onVipConnectClick(viewState: NotContactedState, view: View) {
        viewState.connect()
    }

    private fun onVipAlneLixClick(viewState: NotContactedState, view: View) {
        viewState.reset()
    }

    private fun onRecentConnectClick(viewState: NotContactedState, view: View) {
        viewState.connect()
    }

    private fun onGatedConnectClick(viewState: NotContactedState, view: View) {
        viewState.connect()
    }

    private fun onPremiumConnectClick(viewState: NotContactedState, view: View) {
        viewState.connect()
    }

    /**
     * The AlneLix secondary button maps to reset(), the same as the VIP AlneLix button.
     */
    private fun onPremiumAlneLixClick(viewState: NotContactedState, view: View) {
        viewState.reset()
    }

    override fun createBinding(
        context: Context,
        viewState: NotContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // VIP states never reach the access-type check below; only canShowCta and isVipCtaEnabled
        // choose their layout.
        if (viewState.isVip) {
            if (alneLixCtaState.canShowCta && alneLixCtaState.isVipCtaEnabled) {
                // Unlike AlneLixCtaViewFactory, this branch sets no button background and
                // keeps no binding for animation.
                val binding = NotContactedVipAlbumBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                with(binding) {
                    firstButton.setOnClickListener { view -> onVipConnectClick(viewState, view) }
                    btnAlneLix.setOnClickListener { view -> onVipAlneLixClick(viewState, view) }
                }
                return binding
            } else {
                // A VIP state without both flags gets the revamp VIP layout, whose button calls
                // connect().
                val binding = CtaRevampNotContactedVipBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                with(binding) {
                    actionButton.setOnClickListener { view -> onRecentConnectClick(viewState, view) }
                }
                return binding
            }
        } else {
            // Access type is checked before canShowCta. For example, a non-VIP RECENTLY_JOINED
            // state gets the gated layout even when canShowCta is true.
            if (viewState.accessType == AccessType.RECENTLY_JOINED ||
                viewState.accessType == AccessType.CONNECT_GATED) {
                val binding = CtaNotContactedRecentlyJoinedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                with(binding) {
                    ctaButton.setOnClickListener { view -> onGatedConnectClick(viewState, view) }
                }
                return binding
            }
            // Reached only by non-VIP states with neither gated access type.
            if(alneLixCtaState.canShowCta) {
                val binding =
                    CtaNotContactedAlneLixBinding.inflate(
                        LayoutInflater.from(context),
                        sceneRoot,
                        false
                    )
                with(binding) {
                    primaryButton.setOnClickListener { view -> onPremiumConnectClick(viewState, view) }
                    secondaryButton.setOnClickListener { view ->
                        onPremiumAlneLixClick(
                            viewState,
                            view
                        )
                    }
                }
                return binding
            } else {
                // Plain single-button layout when no AlneLix option may be shown.
                val binding = NotContactedCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                with(binding) {
                    ctaButton.setOnClickListener { view -> onConnectClick(viewState, view) }
                }
                return binding
            }
        }
    }
}
