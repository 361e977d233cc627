/*
 * Always inflates the hidden-member layout for a MemberHiddenState, with no branching, and binds
 * the state as the layout's model.
 */
package app.alnelix

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.MemberHiddenState
import app.databinding.MemberHiddenProfileBinding
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class DefaultCtaSceneFinder : BaseRelationshipView.SceneFinder<MemberHiddenState> {
    override fun find(
        context: Context,
        viewState: MemberHiddenState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // The view is not attached to sceneRoot here, because the root only supplies layout
        // parameters for inflation.
        return MemberHiddenProfileBinding.inflate(LayoutInflater.from(context),sceneRoot,false).apply{
            setModel(viewState)
        }
    }
}
