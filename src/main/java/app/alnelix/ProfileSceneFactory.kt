/*
 * Chooses between two profile bindings for a MemberContactedVIPState by isPremiumUser. The same
 * state object is assigned to each handler or model variable of the inflated layout, which is
 * returned unattached.
 */
package app.alnelix

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.MemberContactedVIPState
import app.databinding.LayoutMemberContactedVipWhatsappCtaPremiumProfileViewBinding
import app.databinding.LegacyProfileFemaleBinding
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

/**
 * Scene finder for the member-contacted VIP profile view; the layout depends on whether the user is premium.
 */
class ProfileSceneFactory(
    private var male: Boolean
) : BaseRelationshipView.SceneFinder<MemberContactedVIPState> {

    override fun find(
        context: Context,
        viewState: MemberContactedVIPState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // The premium path binds the state to the WhatsApp, premium and remind handlers and
        // ignores male.
        if (viewState.isPremiumUser) {
            val binding = LayoutMemberContactedVipWhatsappCtaPremiumProfileViewBinding.inflate(
                LayoutInflater.from(context), sceneRoot, false,
            )
            binding.whatsappHandler = viewState
            binding.premiumHandler = viewState
            binding.remindHandler = viewState
            return binding
        } else {
            val binding =
                LegacyProfileFemaleBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            // All four model variables receive the same state instance.
            binding.ctaModel = viewState
            binding.planModel = viewState
            binding.profileModel = viewState
            binding.offerModel = viewState
            // male is bound as enabled, so male = false yields enabled = false on the non-premium
            // layout.
            binding.enabled = male
            return binding
        }
    }
}
