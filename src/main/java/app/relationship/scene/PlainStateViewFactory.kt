/*
 * Builds the undo card for a connect-undo state by binding the state as the layout's view model.
 * The factory adds no listeners or text of its own.
 */
package app.relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.MemberConnectUndoState
import app.databinding.MiniCardUndoContactedBinding
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

/**
 * internal, so only this module can build it. RelationshipCtaView uses it for
 * MemberConnectUndoState.
 */
internal class PlainStateViewFactory : BaseRelationshipView.SceneFinder<MemberConnectUndoState> {

    override fun find(context: Context, viewState: MemberConnectUndoState, sceneRoot: ViewGroup): ViewDataBinding {

        val binding = MiniCardUndoContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)

        binding.setViewModel(viewState)

        return binding
    }
}
