/*
 * Supplies the BlockedMemberCardBinding scene for MemberBlockedState by inflating its layout
 * unattached to sceneRoot. It sets no binding variables, adds no click listener and reads nothing
 * from viewState, and findCached falls back to the SceneFinder default.
 */
package relationship.scenes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.MemberBlockedState
import app.databinding.BlockedMemberCardBinding
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class PlainSceneFactory : BaseRelationshipView.SceneFinder<MemberBlockedState> {
    override fun find(context: Context, viewState: MemberBlockedState, sceneRoot: ViewGroup): ViewDataBinding {
        return BlockedMemberCardBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
    }

    override fun findCached(context: Context, viewState: MemberBlockedState, sceneRoot: ViewGroup): ViewDataBinding? {
        return super<BaseRelationshipView.SceneFinder>.findCached(context, viewState, sceneRoot)
    }
}
