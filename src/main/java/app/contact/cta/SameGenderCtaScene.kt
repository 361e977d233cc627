/*
 * Shows a fixed title and message for the same-gender case, both taken from string resources. The
 * SameGenderState is not read and no click handlers are set, so this view offers no actions.
 */
package app.contact.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.CtaTitleMessageBinding
import com.gujaratishaadi.android.R
import engagement.BindingFactory
import engagement.callToAction.state.SameGenderState

class SameGenderCtaScene :
    BindingFactory<SameGenderState> {

    override fun createBinding(
        context: Context,
        viewState: SameGenderState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // Inflated unattached; the caller adds the root to sceneRoot.
        val binding = CtaTitleMessageBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also {
            it.titleText.text = context.getString(R.string.cta_header_same_gender)
            it.messageText.text = context.getString(R.string.cta_message_same_gender)
        }

        return binding
    }
}
