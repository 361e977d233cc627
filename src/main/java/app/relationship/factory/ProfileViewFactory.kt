package app.relationship.factory

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.MemberDeclinedState
import app.databinding.MemberDeclinedBinding
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

/**
 * ViewFactory is responsible for creating the view for the state of the Action.
 * This one always inflates the declined-member layout.
 */
class ProfileViewFactory(
    private val isMale: Boolean
) : BaseRelationshipView.SceneFinder<MemberDeclinedState> {

    /**
     * Every declined state maps to the same layout, and nothing in viewState selects a variant.
     * The binding is not attached, so the caller adds it to sceneRoot.
     */
    override fun find(context: Context, viewState: MemberDeclinedState, sceneRoot: ViewGroup): ViewDataBinding {
        val view = MemberDeclinedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        view.declinedState = viewState
        return view
    }
}
