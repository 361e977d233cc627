package app.relationship.factory

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.MemberHiddenState
import app.databinding.MemberHiddenUpdatedBinding
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

/**
 * ViewFactory is responsible for creating the view for the state of the Action.
 * This one always inflates the hidden-member layout.
 */
class DefaultViewFactory : BaseRelationshipView.SceneFinder<MemberHiddenState> {

    /**
     * Every hidden state maps to one layout, with the state bound as item. attachToRoot is false,
     * so attaching is left to the caller.
     */
    override fun find(context: Context, viewState: MemberHiddenState, sceneRoot: ViewGroup): ViewDataBinding {
        val view = MemberHiddenUpdatedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        view.item = viewState
        return view
    }
}
