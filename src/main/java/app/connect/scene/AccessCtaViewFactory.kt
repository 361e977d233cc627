/*
 * Chooses and wires the call-to-action layout for a profile-contacted state. The VIP check runs
 * first, so a VIP state gets the VIP layout whatever its access type. Otherwise FREE_ACCESS gets
 * its own layout and every other access type gets the generic one. Each of the three layouts maps
 * three buttons to the state's actions in the same order, and the binding is returned without
 * being attached to sceneRoot.
 */
package app.connect.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import engagement.BindingFactory
import engagement.callToAction.state.ProfileContactedState
import app.databinding.CtaProfileContactedVipBinding
import app.databinding.ContactedFreeAccessBinding
import app.databinding.ContactedProfileCtaBinding

class AccessCtaViewFactory(
    private val isMale: Boolean
) : BindingFactory<ProfileContactedState> {

    override fun createBinding(
        context: Context,
        viewState: ProfileContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding = if (viewState.isVip()) {
        CtaProfileContactedVipBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            .apply {
                primaryButton.setOnClickListener { viewState.connect() }
                // Only the VIP layout calls remind() from its second button; the other two layouts
                // call cancel2() in that slot.
                secondaryButton.setOnClickListener { viewState.remind() }
                tertiaryButton.setOnClickListener { viewState.accept() }
            }
    } else {
        when (viewState.getAccessType()) {
            AccessType.FREE_ACCESS -> {
                ContactedFreeAccessBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                    .apply {
                        primaryButton.setOnClickListener { viewState.connect() }
                        secondaryButton.setOnClickListener { viewState.cancel2() }
                        tertiaryButton.setOnClickListener { viewState.accept() }
                    }
            }

            else -> {
                ContactedProfileCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                    .apply {
                        firstButton.setOnClickListener { viewState.connect() }
                        secondButton.setOnClickListener { viewState.cancel2() }
                        thirdButton.setOnClickListener { viewState.accept() }
                    }
            }
        }
    }
}
