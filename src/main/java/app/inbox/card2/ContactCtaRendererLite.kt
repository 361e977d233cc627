/*
 * Picks among four contact layouts by isVip and isPremiumUser, but every branch delegates
 * inflation and click wiring to a helper. Only the two non-VIP branches run an animation when
 * canAnimate is set; the VIP step layouts are never animated here.
 */
package app.inbox.card2

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.engagement.photorequest.FocUseCase
import com.gujaratishaadi.android.R
import engagement.BindingFactory
import engagement.callToAction.state.MemberContactedState

class ContactCtaRendererLite (
    private val isMale: Boolean,
    private val focUsecase: FocUseCase,
    private val canAnimate: Boolean,
    private val isSuper: Boolean,
    private val isPremiumUser: Boolean,
    private val isVip: Boolean
) : BindingFactory<MemberContactedState> {

    /**
     * Her-form phrase when isMale is true, else him-form, followed by ", ".
     */
    private fun contactDirectlyText(context: Context) = buildString {
        if (isMale) {
            append(context.getString(R.string.to_contact_her_directly))
            append(", ")
        } else {
            append(context.getString(R.string.to_contact_him_directly))
            append(", ")
        }
    }

    override fun createBinding(
        context: Context,
        viewState: MemberContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return if (isVip) {
            if (isPremiumUser)
                // Premium VIP gets the steps layout without a caption, while non-premium VIP gets
                // the caption steps layout with the contact phrase.
                inflateStepsView(context, sceneRoot, viewState ,isSuper)
            else
                inflateCaptionStepsView(context, sceneRoot, contactDirectlyText(context), viewState, isSuper)
        } else {
            if (isPremiumUser) {
                // Premium non-VIP animates the WhatsApp group; the non-premium branch animates the
                // WhatsApp buttons instead.
                val binding = inflateSimpleActionsView(context, sceneRoot, viewState ,isSuper)
                if (canAnimate){
                    binding.animateWhatsappGroup()
                }
                binding
            } else {
                val binding = inflateCaptionActionsView(context,
                    sceneRoot, contactDirectlyText(context), viewState ,isSuper)
                if (canAnimate){
                    binding.animateWhatsappButtons()
                }
                binding
            }
        }
    }
}
