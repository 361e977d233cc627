/*
 * Builds the call-to-action for an accepted profile. FREE_ACCESS uses inflateSimpleActionsView,
 * and every other access type uses inflateCaptionActionsView with the gendered contact phrase.
 * When canAnimate is set, applySpecificBinding checks the concrete class of the stored binding and
 * runs the matching animation.
 */
package app.inbox.card2

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.LayoutCtaRevampInboxCardWhatsappFreeUserBinding
import com.zalvara.android.databinding.LayoutCtaRevampInboxCardWhatsappPremiumUserBinding
import com.gujaratishaadi.android.R
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import engagement.BindingFactory
import engagement.callToAction.state.ProfileAcceptedState

class FreeOrPremiumCtaRenderer(
    private val canAnimate : Boolean,
    private val isMale: Boolean,
    private val isSuper: Boolean,
) : BindingFactory<ProfileAcceptedState> {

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

    lateinit var binding : ViewDataBinding
    override fun createBinding(
        context: Context,
        viewState: ProfileAcceptedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {

        binding = when (viewState.accessType) {
            AccessType.FREE_ACCESS ->
               inflateSimpleActionsView(context, sceneRoot, viewState ,isSuper)
            else -> inflateCaptionActionsView(context, sceneRoot, contactDirectlyText(context), viewState, isSuper)
        }

        if (canAnimate) {
            applySpecificBinding()
        }
        return binding
    }

    /**
     * The explicit casts are needed because binding is a mutable property, which Kotlin will not
     * smart-cast. A binding of neither type gets no animation.
     */
    private fun applySpecificBinding() {
        if (binding is LayoutCtaRevampInboxCardWhatsappFreeUserBinding) {
            (binding as LayoutCtaRevampInboxCardWhatsappFreeUserBinding).animateWhatsappButtons()
        }

        if (binding is LayoutCtaRevampInboxCardWhatsappPremiumUserBinding) {
            (binding as LayoutCtaRevampInboxCardWhatsappPremiumUserBinding).animateWhatsappGroup()
        }
    }

}
