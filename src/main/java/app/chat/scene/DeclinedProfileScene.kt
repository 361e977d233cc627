/*
 * Shows the declined status card for a blocked profile state. It uses the same declined string and
 * partner pronoun as the declined-partner scene, so a blocked profile reads as declined to the
 * user.
 */
package app.chat.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.CtaCaldeVelCardStatusBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.PreferenceManager
import engagement.BindingFactory
import engagement.callToAction.state.ProfileBlockedState

class DeclinedProfileScene(
    private val isMale: Boolean
) : BindingFactory<ProfileBlockedState> {
    override fun createBinding(
        context: Context,
        viewState: ProfileBlockedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // The view state is not read; the text depends only on context and stored preferences, and
        // the binding is left unattached for the caller to add.
        return CtaCaldeVelCardStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {

            val gender =PreferenceManager.getHeSheUpperCasePartner(context)

            val status =
                context.getString(R.string.carousel_event_profile_declined, gender)
            this.statusText.text = status
        }
    }
}
