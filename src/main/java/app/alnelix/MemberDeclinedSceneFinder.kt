/*
 * Inflates the declined-profile layout for every MemberDeclinedState, with no branching, and binds
 * the state as its declineState.
 */
package app.alnelix

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.MemberDeclinedState
import app.databinding.MemberDeclinedProfileBinding
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class MemberDeclinedSceneFinder(
    private val isMale: Boolean
) : BaseRelationshipView.SceneFinder<MemberDeclinedState>{
    override fun find(
        context: Context,
        viewState: MemberDeclinedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // The layout is inflated detached from sceneRoot, which only supplies layout parameters.
        // Attaching the view is left to whoever receives the returned binding.
        return MemberDeclinedProfileBinding.inflate(
            LayoutInflater.from(context),
            sceneRoot,
            false
        ).apply {
            declineState = viewState
        }
    }
}
