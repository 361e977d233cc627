/*
 * Builds a status card with no click handling for a profile in the blocked state. It shows the
 * declined string, formatted with the partner pronoun that PreferenceManager gives for this
 * context.
 */
package app.event.carousel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.CtaMiniCardStatusBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.PreferenceManager
import engagement.BindingFactory
import engagement.callToAction.state.ProfileBlockedState

class EventDeclinedBinder(private val isMale : Boolean) : BindingFactory<ProfileBlockedState> {

    override fun createBinding(
        context: Context,
        viewState: ProfileBlockedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {

        // Inflated detached from sceneRoot; the caller must attach binding.root.
        val binding = CtaMiniCardStatusBinding.inflate(
            LayoutInflater.from(context),
            sceneRoot,
            false
        )

        binding.statusText.text = context.getString(
            R.string.carousel_event_profile_declined,
            PreferenceManager.getHeSheUpperCasePartner(context)
        )

        return binding
    }
}
