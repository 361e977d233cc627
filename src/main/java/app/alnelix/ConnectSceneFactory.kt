/*
 * Chooses the layout for a profile that has already been contacted and binds the state to it. It
 * inflates without attaching, leaving the caller to add the view to sceneRoot.
 */
package app.alnelix

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.ProfileContactedState
import app.databinding.ContactedVipProfileBinding
import app.databinding.ProfileContactedDrBinding
import app.databinding.ProfileContactedFreeAccessBinding
import com.zalvara.android.feature.relationship.AccessType
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class ConnectSceneFactory(private val isMale: Boolean) : BaseRelationshipView.SceneFinder<ProfileContactedState> {

    override fun find(context: Context, viewState: ProfileContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        // VIP is checked first, so a VIP state uses ContactedVipProfileBinding whatever its type.
        // Otherwise FREE_ACCESS gets its own layout, and every other type falls through to
        // ProfileContactedDrBinding.
        return when {
            viewState.isVIP -> ContactedVipProfileBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also {
                it.state = viewState
            }
            else -> when(viewState.type) {
                AccessType.FREE_ACCESS -> ProfileContactedFreeAccessBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also {
                    it.viewModel =viewState
                }
                else ->  ProfileContactedDrBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also {
                    it.viewModel = viewState
                }
            }
        }
    }
}
