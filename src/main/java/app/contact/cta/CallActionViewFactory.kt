/*
 * Builds the contacted-profile call-to-action view from a ProfileContactedState, choosing the
 * layout by VIP status and wiring each button to a state action. The binding is inflated against
 * sceneRoot without being attached, so the caller decides when to add its root.
 */
package app.contact.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.ContactedVipBinding
import app.databinding.ProfileContactedCtaBinding
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import engagement.BindingFactory
import engagement.callToAction.state.ProfileContactedState

class CallActionViewFactory(private val isMale: Boolean) : BindingFactory<ProfileContactedState> {
    override fun createBinding(
        context: Context,
        viewState: ProfileContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        val inflater = LayoutInflater.from(context)
        // VIP state takes precedence over the access type: its call, chat and shortlist buttons
        // map to connect, remind and accept.
        return if (viewState.isVip) {
            ContactedVipBinding.inflate(inflater, sceneRoot, false).apply {
                callButton.setOnClickListener { viewState.connect() }
                chatButton.setOnClickListener { viewState.remind() }
                shortlistButton.setOnClickListener { viewState.accept() }
            }
        } else {
            // Both access-type branches inflate the same layout, with the first, second and third
            // buttons mapped to connect, cancel and accept.
            when (viewState.accessType) {
                AccessType.FREE_ACCESS -> ProfileContactedCtaBinding.inflate(inflater, sceneRoot, false).apply {
                        firstButton.setOnClickListener { viewState.connect() }
                        secondButton.setOnClickListener { viewState.cancel() }
                        thirdButton.setOnClickListener { viewState.accept() }
                    }
                else -> ProfileContactedCtaBinding.inflate(inflater, sceneRoot, false).apply {
                    firstButton.setOnClickListener { viewState.connect() }
                    secondButton.setOnClickListener { viewState.cancel() }
                    thirdButton.setOnClickListener { viewState.accept() }
                }
            }
        }
    }
}
