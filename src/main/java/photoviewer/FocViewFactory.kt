/*
 * Inflates the member-contacted layout without attaching it to the scene root, then binds the view
 * state. The selected variable receives the current member's gender flag.
 */
package photoviewer

import app.actions.MemberContactedState
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.AlbumMemberContactedBinding
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import filteredout.injection.ContactFilterTracker

class FocViewFactory(private val isCurrentMemberMale: Boolean, private val focUsecase: ContactFilterTracker) : BaseRelationshipView.SceneFinder<MemberContactedState> {
    override fun find(context: Context, viewState: MemberContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = AlbumMemberContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.viewModel = viewState
        binding.selected = isCurrentMemberMale
        return binding
    }
}
