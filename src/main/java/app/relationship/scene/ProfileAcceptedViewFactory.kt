/*
 * Builds a text-only status card for a profile-accepted state. The accepted message is filled with
 * the value of PreferenceManager.getHeSheUpperCasePartner.
 */
package app.relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.ProfileAcceptedState
import app.databinding.MiniCardStatusBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.PreferenceManager
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class ProfileAcceptedViewFactory : BaseRelationshipView.SceneFinder<ProfileAcceptedState> {

    override fun find(context: Context, viewState: ProfileAcceptedState, sceneRoot: ViewGroup): ViewDataBinding {

        val binding = MiniCardStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false)

        // The preference lookup runs on every find call, so a changed preference shows on the next
        // card built.
        binding.setStatus(context.getString(R.string.carousel_cta_event_accepted_by_profile, PreferenceManager.getHeSheUpperCasePartner(context)))

        return binding
    }
}
