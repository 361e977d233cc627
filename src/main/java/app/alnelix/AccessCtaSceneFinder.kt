/*
 * Chooses and inflates the data-binding layout for a contacted-profile state, then binds the state
 * into it. A VIP state gets the VIP layout, a free-access state gets the free-access layout, and
 * every other state gets the default contacted layout.
 */
package app.alnelix

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.ProfileContactedState
import app.databinding.ContactedProfileViewBinding
import app.databinding.ProfileContactedFreeAccessBinding2
import app.databinding.ProfileContactedVipProfileViewBinding
import com.zalvara.android.feature.relationship.AccessType
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class AccessCtaSceneFinder(
    private val isMale: Boolean
) : BaseRelationshipView.SceneFinder<ProfileContactedState> {
    override fun find(
        context: Context,
        viewState: ProfileContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {

        // The first true branch wins, so a VIP state whose type is FREE_ACCESS still gets the VIP
        // layout.
        return when {
            // Passing false keeps the view detached, and sceneRoot only supplies layout
            // parameters.
            viewState.isVIP -> ProfileContactedVipProfileViewBinding.inflate(
                LayoutInflater.from(context),
                sceneRoot,
                false
            ).apply {
                setViewState(viewState)
            }
            viewState.type == AccessType.FREE_ACCESS -> ProfileContactedFreeAccessBinding2.inflate(
                LayoutInflater.from(context),
                sceneRoot,
                false
            ).apply { setActions(viewState) }
            else -> ContactedProfileViewBinding.inflate(
                LayoutInflater.from(context),
                sceneRoot,
                false
            ).apply {
                setListener(viewState)
            }
        }
    }
}
