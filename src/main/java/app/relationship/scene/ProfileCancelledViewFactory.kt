/*
 * Builds a text-only status card for a profile-cancelled state. The cancelled message is filled
 * with the value of PreferenceManager.getHeSheUpperCasePartner.
 */
package app.relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.ProfileCancelledState
import app.databinding.MiniCardStatusBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.PreferenceManager
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class ProfileCancelledViewFactory(private val male: Boolean) : BaseRelationshipView.SceneFinder<ProfileCancelledState> {

    override fun find(context: Context, viewState: ProfileCancelledState, sceneRoot: ViewGroup): ViewDataBinding {

        val binding = MiniCardStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false)

        // Reads the same preference as the accepted card but formats a different message resource.
        // Both cards show the value stored when they are built.
        binding.setStatus(context.getString(R.string.carousel_event_profile_cancelled, PreferenceManager.getHeSheUpperCasePartner(context)))

        return binding
    }
}
