/*
 * Builds a status card saying the partner declined. It fills the declined string with the partner
 * pronoun from PreferenceManager.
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
import engagement.callToAction.state.ProfileDeclinedState

class DeclinedPartnerScene(
    private val isMale: Boolean
) : BindingFactory<ProfileDeclinedState> {

    override fun createBinding(
        context: Context,
        viewState: ProfileDeclinedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return CtaCaldeVelCardStatusBinding
            .inflate(LayoutInflater.from(context), sceneRoot, false)
            .apply {
                // The pronoun is looked up through context each time a binding is created, not
                // taken from viewState, so the text follows the stored preference.
                statusText.text = context.getString(
                    R.string.carousel_event_profile_declined,
                    PreferenceManager.getHeSheUpperCasePartner(context)
                )
            }
    }
}
