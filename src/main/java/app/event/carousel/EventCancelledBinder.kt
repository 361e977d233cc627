/*
 * Builds a status card with no click handling for a profile in the cancelled state. Its text is
 * the cancelled string, formatted with the partner pronoun from PreferenceManager.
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
import engagement.callToAction.state.ProfileCancelledState

class EventCancelledBinder(private val isMale : Boolean) : BindingFactory<ProfileCancelledState> {

    override fun createBinding(
        context: Context,
        viewState: ProfileCancelledState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {

        // Inflated detached from sceneRoot; the caller adds binding.root to the hierarchy.
        val binding = CtaMiniCardStatusBinding.inflate(
            LayoutInflater.from(context),
            sceneRoot,
            false
        )

        // The pronoun is the single argument substituted into the resource.
        binding.statusText.text = context.getString(
            R.string.carousel_event_profile_cancelled,
            PreferenceManager.getHeSheUpperCasePartner(context)
        )

        return binding
    }
}
