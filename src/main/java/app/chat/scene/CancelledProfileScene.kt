/*
 * Builds a status card saying the profile was cancelled. It fills the cancelled-profile string
 * with the partner pronoun read from PreferenceManager, and does not read the view state.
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
import engagement.callToAction.state.ProfileCancelledState

class CancelledProfileScene(
    private val isMale: Boolean
) : BindingFactory<ProfileCancelledState> {

    override fun createBinding(
        context: Context,
        viewState: ProfileCancelledState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // Inflated with attachToParent false: sceneRoot only supplies layout parameters, and the
        // caller adds the returned binding's root itself.
        return CtaCaldeVelCardStatusBinding
            .inflate(LayoutInflater.from(context), sceneRoot, false)
            .apply {
                statusText.text = context.getString(
                    R.string.carousel_event_profile_cancelled,
                    PreferenceManager.getHeSheUpperCasePartner(context)
                )
            }
    }
}
