/*
 * Builds a read-only status card for a profile in the accepted state. No click listener is set.
 * The text is the accepted-by-profile string, formatted with the partner pronoun that
 * PreferenceManager returns for this context.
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
import engagement.callToAction.state.ProfileAcceptedState

class EventAcceptedBinder : BindingFactory<ProfileAcceptedState> {

    override fun createBinding(
        context: Context,
        viewState: ProfileAcceptedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {

        val binding = CtaMiniCardStatusBinding.inflate(
            LayoutInflater.from(context),
            sceneRoot,
            false
        )

        // The pronoun is the only format argument passed, so the resource's placeholder receives
        // it.
        binding.statusText.text = context.getString(
            R.string.carousel_cta_event_accepted_by_profile,
            PreferenceManager.getHeSheUpperCasePartner(context)
        )

        return binding
    }
}
