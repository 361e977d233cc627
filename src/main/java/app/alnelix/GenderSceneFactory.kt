/*
 * Inflates one of two bindings for a MemberContactedVIPState depending on isPremiumUser. The same
 * state object goes to every handler variable of the chosen layout.
 */
package app.alnelix

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.MemberContactedVIPState
import app.databinding.MemberVipCtaFreeDrBinding
import app.databinding.VipWhatsappCtaBinding
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

/**
 * Scene finder for the member-contacted VIP state; the layout depends on whether the user is premium.
 */
class GenderSceneFactory(private val male: Boolean) : BaseRelationshipView.SceneFinder<MemberContactedVIPState> {

    override fun find(
        context: Context,
        viewState: MemberContactedVIPState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // Premium users get VipWhatsappCtaBinding with the state bound three times; the male flag
        // is not used on this path.
        if (viewState.isPremiumUser) {
            val binding = VipWhatsappCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            binding.memberStatus = viewState
            binding.ctaState = viewState
            binding.premiumInfo = viewState
            return binding
        } else {
            val binding = MemberVipCtaFreeDrBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            binding.userHandler = viewState
            binding.planHandler = viewState
            binding.profileHandler = viewState
            binding.offerHandler = viewState
            // The constructor flag is bound as isFreeMember, so male = true sets isFreeMember to
            // true for every non-premium state.
            binding.isFreeMember = male
            return binding
        }
    }
}
