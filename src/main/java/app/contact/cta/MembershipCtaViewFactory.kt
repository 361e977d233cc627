/*
 * Builds the call to action shown after a member was contacted, split on membershipTag. VIP
 * members get the WhatsApp layout, whose three tap targets go to report2(), dismiss() and
 * onSenaryAction(). Every other tag goes to createFreeAccessView or createCallView, chosen by
 * asking the PromptDecider.
 */
package app.contact.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.WhatsappCtaVipPremiumBinding
import app.ui.consultant.ContactAnimations
import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import engagement.BindingFactory
import engagement.callToAction.state.MemberContactedState
import matches.prompt.PlainRequest
import matches.prompt.Proceed
import matches.prompt.PromptDecider

/**
 * allowGalraVo chooses, for non-VIP members, between the free-access view and the call view.
 */
class MembershipCtaViewFactory(
  private val isMale: Boolean, private val shouldAnimate: Boolean, private val allowGalraVo: PromptDecider
) :
  BindingFactory<MemberContactedState> {
  private fun ViewDataBinding.onPrimaryClicked(viewState: MemberContactedState, view: View) {
    viewState.report2()
  }

  private fun ViewDataBinding.onSecondaryClicked(viewState: MemberContactedState, view: View) {
    viewState.dismiss()
  }

  private fun ViewDataBinding.onTertiaryClicked(viewState: MemberContactedState, view: View) {
    viewState.onSenaryAction()
  }

  override fun createBinding(
    context: Context, viewState: MemberContactedState, sceneRoot: ViewGroup
  ): ViewDataBinding {
    // Any tag other than GlobalMembership.vip takes the else branch.
    return when (viewState.membershipTag) {
      GlobalMembership.vip -> {
        WhatsappCtaVipPremiumBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
          btnSecondary.setOnClickListener { onPrimaryClicked(viewState, it) }
          // The whole container, not a button, calls dismiss() on tap.
          flContainer.setOnClickListener { onSecondaryClicked(viewState, it) }
          btnWhatsapp.setOnClickListener { onTertiaryClicked(viewState, it) }

          // The animation starts on this binding right after inflation and before it is returned.
          if (shouldAnimate) {
            ContactAnimations.animateConsultantActionsWideCompactIn(this)
          }
        }
      }

      else -> {
        // decide is called on every createBinding, so the choice can differ between bindings; only
        // a result equal to Proceed gives the free-access view.
        if (allowGalraVo.decide(PlainRequest) == Proceed) {
          createFreeAccessView(context, sceneRoot, isMale, shouldAnimate, viewState)
        } else {
          createCallView(context, sceneRoot, shouldAnimate, viewState)
        }
      }
    }
  }
}
