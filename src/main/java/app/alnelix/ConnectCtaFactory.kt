/*
 * Builds the binding for a premium member who has not been contacted yet, picking an ignored, a
 * VIP or a standard connect layout from the view state. Only the standard layout gets a click
 * handler. Its fifthButton runs the connect animation under the given TransitionLock and calls
 * connect on the state when the animation finishes.
 */
package app.alnelix

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.NotContactedPremiumState
import app.databinding.IgnoredPremiumBinding
import app.databinding.NotContactedVipBinding
import app.databinding.PremiumNotContactedProfileBinding
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class ConnectCtaFactory(
    private val animLock: TransitionLock?
) : BaseRelationshipView.SceneFinder<NotContactedPremiumState> {

    override fun find(context: Context, viewState: NotContactedPremiumState, sceneRoot: ViewGroup): ViewDataBinding {
        val inflater = LayoutInflater.from(context)
        // isIgnored is checked before isVip, so an ignored VIP member gets the ignored layout.
        if (viewState.isIgnored) {
            val ignored = IgnoredPremiumBinding.inflate(inflater, sceneRoot, false)
            ignored.setViewModel(viewState)
            return ignored
        } else if (viewState.isVip) {
            val vip1 = NotContactedVipBinding.inflate(inflater, sceneRoot, false)
            vip1.setConnectModel(viewState)
            return vip1
        } else {
            val binding = PremiumNotContactedProfileBinding.inflate(inflater, sceneRoot, false)
            binding.setState(viewState)
            binding.fifthButton.setOnClickListener { onConnectClick(binding, viewState, it) }
            return binding

        }

    }

    private fun onConnectClick(binding: PremiumNotContactedProfileBinding, viewState: NotContactedPremiumState, view: View) {
        // The button is disabled first so repeat taps do nothing while the animation runs, and it
        // is enabled again only in the completion callback, after connect.
        binding.fifthButton.isEnabled = false
        ConnectAnimations.animateConnectNowWithLock(binding, animLock) {
            viewState.connect()
            binding.fifthButton.isEnabled = true
        }
    }
}
