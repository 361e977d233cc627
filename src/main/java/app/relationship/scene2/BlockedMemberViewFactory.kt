/*
 * Inflates a status card for a blocked member and fills its bindings from a constructor flag and
 * the incoming state.
 */
package app.relationship.scene2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.MemberBlockedState
import app.databinding.CallLogStatusCardBinding
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

/**
 * Factory for the "You have Blocked this Member." CallLogStatusCardBinding.
 */
class BlockedMemberViewFactory(
    private val isMale: Boolean,
    private val showDeleteCta: Boolean,
) : BaseRelationshipView.SceneFinder<MemberBlockedState> {
    override fun find(
        context: Context,
        viewState: MemberBlockedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // Passing false for attachToRoot leaves the card detached from sceneRoot, so adding it to
        // the hierarchy is up to the code that receives the binding.
        val binding = CallLogStatusCardBinding.inflate(
            LayoutInflater.from(context),
            sceneRoot,
            false
        )

        // The highlight follows showDeleteCta, not anything in the state.
        binding.setHighlighted(showDeleteCta)
        binding.setStatusText("You have Blocked this Member.")
        binding.setStatus(viewState)

        return binding
    }
}
