/*
 * Builds the call-to-action view for a member in the accepted state from its access type alone.
 * FREE_ACCESS gets a three-control layout, and every other type gets a four-control layout with
 * gendered text. Unlike the contacted-state factory, it runs no animation and takes no
 * shouldAnimate. Each clickable view forwards one call to the state through a private handler.
 */
package app.contact.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.gujaratishaadi.android.R
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import engagement.BindingFactory
import engagement.callToAction.state.MemberAcceptedState
import app.databinding.MemberAcceptedCtaBinding
import app.databinding.MemberAcceptedVipCtaBinding6

class CtaViewFactory(
    private val isMale: Boolean,
) : BindingFactory<MemberAcceptedState> {

    override fun createBinding(
        context: Context,
        viewState: MemberAcceptedState,
        sceneRoot: ViewGroup,
    ): ViewDataBinding {
        return when (viewState.accessType) {
            AccessType.FREE_ACCESS -> {
                val b = MemberAcceptedVipCtaBinding6.inflate(LayoutInflater.from(context), sceneRoot, false)
                // Secondary button, frame container and action button call onMessageClick,
                // onCallClick and onChatClick.
                b.secondaryButton.setOnClickListener { onPrimaryActionClick(viewState, it) }
                b.frameContainer.setOnClickListener { onSecondaryActionClick(viewState, it) }
                b.actionButton.setOnClickListener { onTertiaryActionClick(viewState, it) }
                b
            }
            else -> {
                // Reached by every access type except FREE_ACCESS.
                val b = MemberAcceptedCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                // Title, button2, frame layout and button map to onWriteClick, onMessageClick,
                // onCallClick and onChatClick respectively.
                b.titleText.setOnClickListener { onContactClick(viewState, it) }
                b.button2.setOnClickListener { onMessageClick(viewState, it) }
                b.frameLayout.setOnClickListener { onCallClick(viewState, it) }
                b.button.setOnClickListener { onChatClick(viewState, it) }
                // Example: isMale true shows the text about her; false shows the text about him.
                b.labelText.setText(
                    if (isMale) R.string.to_contact_her else R.string.to_contact_him
                )
                b
            }
        }
    }

    private fun onPrimaryActionClick(viewState: MemberAcceptedState, view: View) {
        viewState.onMessageClick()
    }

    private fun onSecondaryActionClick(viewState: MemberAcceptedState, view: View) {
        viewState.onCallClick()
    }

    private fun onTertiaryActionClick(viewState: MemberAcceptedState, view: View) {
        viewState.onChatClick()
    }

    private fun onContactClick(viewState: MemberAcceptedState, view: View) {
        viewState.onWriteClick()
    }

    private fun onMessageClick(viewState: MemberAcceptedState, view: View) {
        viewState.onMessageClick()
    }

    private fun onCallClick(viewState: MemberAcceptedState, view: View) {
        viewState.onCallClick()
    }

    private fun onChatClick(viewState: MemberAcceptedState, view: View) {
        viewState.onChatClick()
    }
}
