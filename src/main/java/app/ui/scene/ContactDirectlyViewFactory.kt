/*
 * Builds the view for a member already contacted. Its button calls contactDirectly() on the state,
 * and its message text is chosen from the viewer's gender flag passed to the constructor.
 */
package app.ui.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.gujaratishaadi.android.R
import filteredout.injection.ContactFilterTracker
import engagement.BindingFactory
import engagement.callToAction.state.MemberContactedState
import app.databinding.CtaRevampMemberContactedBinding

class ContactDirectlyViewFactory(
    private val isCurrentMemberMale: Boolean,
    private val focUsecase: ContactFilterTracker
) : BindingFactory<MemberContactedState> {
    private fun onContactClick(viewState: MemberContactedState, view: View) {
        viewState.contactDirectly()
    }

    /**
     * The text is resolved from the given context once, when the binding is created.
     */
    override fun createBinding(context: Context, viewState: MemberContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = CtaRevampMemberContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        with(binding) {
            btnConnect.setOnClickListener { view -> onContactClick(viewState, view) }
            // A male viewer (isCurrentMemberMale true) gets contact_her_directly, and any other
            // viewer gets contact_him_directly.
            val messageText =
                if (isCurrentMemberMale) context.getString(R.string.contact_her_directly)
                else context.getString(R.string.contact_him_directly)
            tvMessage.text = messageText
        }
        return binding
    }
}
