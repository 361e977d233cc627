/*
 * Builds the call-to-action view for a member in the contacted state, choosing the layout from
 * isPremiumUser alone. Premium users get a three-control layout with the compact animation. Others
 * get a four-control layout with gendered text and the full animation. Each clickable view is
 * wired to a private handler that forwards one call to the state, and the returned binding is not
 * attached to sceneRoot.
 */
package app.contact.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.consultant.ContactAnimations
import com.gujaratishaadi.android.R
import engagement.BindingFactory
import engagement.callToAction.state.MemberContactedState
import app.databinding.MemberContactedVipCtaBinding
import app.databinding.MemberContactedVipCtaFreeBinding

class ContactCtaViewFactory(
    private val isMale: Boolean,
    private val shouldAnimate: Boolean,
) : BindingFactory<MemberContactedState> {

    override fun createBinding(
        context: Context,
        viewState: MemberContactedState,
        sceneRoot: ViewGroup,
    ): ViewDataBinding {
        return if (viewState.isPremiumUser) {
            val b = MemberContactedVipCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            // Secondary button, frame and CTA button call onMessageClick, onCallClick and
            // onChatClick, in that order.
            b.secondaryButton.setOnClickListener { onPrimaryActionClick(viewState, it) }
            b.ctaFrame.setOnClickListener { onSecondaryActionClick(viewState, it) }
            b.ctaButton.setOnClickListener { onTertiaryActionClick(viewState, it) }

            if (shouldAnimate) {
                ContactAnimations.animateConsultantActionsCompactIn(b)
            }

            b
        } else {
            val b = MemberContactedVipCtaFreeBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            // Adds the write action that the premium layout lacks; the other three views reach the
            // same state calls as in the premium layout.
            b.textPrimary.setOnClickListener { onContactClick(viewState, it) }
            b.buttonSecondary.setOnClickListener { onMessageClick(viewState, it) }
            b.containerLayout.setOnClickListener { onCallClick(viewState, it) }
            b.buttonPrimary.setOnClickListener { onChatClick(viewState, it) }
            // Male viewers get the text about her, all others the text about him.
            b.textSecondary.setText(
                if (isMale) R.string.to_contact_her else R.string.to_contact_him
            )

            if (shouldAnimate) {
                ContactAnimations.animateConsultantActionsIn(b)
            }

            b
        }
    }

    /**
     * The premium and free handlers forward to the same state calls, except onWriteClick, which
     * only the free layout reaches.
     */
    private fun onPrimaryActionClick(viewState: MemberContactedState, view: View) {
        viewState.onMessageClick()
    }

    private fun onSecondaryActionClick(viewState: MemberContactedState, view: View) {
        viewState.onCallClick()
    }

    private fun onTertiaryActionClick(viewState: MemberContactedState, view: View) {
        viewState.onChatClick()
    }

    private fun onContactClick(viewState: MemberContactedState, view: View) {
        viewState.onWriteClick()
    }

    private fun onMessageClick(viewState: MemberContactedState, view: View) {
        viewState.onMessageClick()
    }

    private fun onCallClick(viewState: MemberContactedState, view: View) {
        viewState.onCallClick()
    }

    private fun onChatClick(viewState: MemberContactedState, view: View) {
        viewState.onChatClick()
    }
}
