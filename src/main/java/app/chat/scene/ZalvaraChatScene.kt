/*
 * Builds the contacted call-to-action for a member-contacted state as a chat button. Inflation
 * happens detached from sceneRoot. A binding extension then sets the button's label and sends its
 * taps to the state's report2 method.
 */
package app.chat.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.CtaCaldeVelContactedBinding
import com.gujaratishaadi.android.R
import engagement.BindingFactory
import engagement.callToAction.state.MemberContactedState

class ZalvaraChatScene(private val isMale: Boolean): BindingFactory<MemberContactedState> {
    override fun createBinding(context: Context, viewState: MemberContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        // apply, not also, so bindZalvaraChat runs with the binding as its receiver.
        return CtaCaldeVelContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            bindZalvaraChat(viewState)
        }
    }

    /**
     * An extension on the binding, so ctaButton resolves directly against the freshly inflated
     * views.
     */
    private fun CtaCaldeVelContactedBinding.bindZalvaraChat(viewState: MemberContactedState) {
        ctaButton.setText(R.string.zalvara_chat)
        ctaButton.setOnClickListener { view -> onZalvaraChatClick(viewState, view) }
    }

    /**
     * Called with the state captured at binding time.
     */
    private fun onZalvaraChatClick(viewState: MemberContactedState, view: View) {
        viewState.report2()
    }

}
