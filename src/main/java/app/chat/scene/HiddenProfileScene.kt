/*
 * Builds a status card for a hidden profile, showing a fixed hidden-member header that takes no
 * format arguments. Neither the view state nor isMale changes the output.
 */
package app.chat.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.CtaCaldeVelCardStatusBinding
import com.gujaratishaadi.android.R
import engagement.BindingFactory
import engagement.callToAction.state.ProfileHiddenState

class HiddenProfileScene(
    private val isMale: Boolean
) : BindingFactory<ProfileHiddenState> {
    override fun createBinding(
        context: Context,
        viewState: ProfileHiddenState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // Not attached to sceneRoot on inflate; the caller adds the returned root.
        return CtaCaldeVelCardStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            this.statusText.text = context.getString(R.string.cta_header_hidden_member)
        }
    }
}
