/*
 * Builds a same-gender header whose title and message strings are chosen by the constructor's
 * isMale. The view state is passed in but is not read, so the text depends only on how the factory
 * was built.
 */
package app.connect.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.CtaRevampTitleMessageSameGenderBinding
import com.gujaratishaadi.android.R
import engagement.BindingFactory
import engagement.callToAction.state.SameGenderState

class GenderHeaderViewFactory(
    private val isMale: Boolean
) : BindingFactory<SameGenderState> {

    override fun createBinding(
        context: Context,
        viewState: SameGenderState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // The layout is inflated unattached to sceneRoot, and no click listeners are set, so this
        // header is display-only.
        return CtaRevampTitleMessageSameGenderBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            // A true isMale selects the "he" header and description, and a false one selects the
            // "she" variants.
            titleText.setText(
                if (isMale) context.getString(R.string.cta_header_he_same_gender) else context.getString(R.string.cta_header_she_same_gender)
            )
            messageText.setText(
                if (isMale) context.getString(R.string.cta_message_he_description) else context.getString(R.string.cta_message_she_description)
            )
        }
    }
}
