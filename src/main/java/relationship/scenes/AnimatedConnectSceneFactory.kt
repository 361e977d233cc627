/*
 * Builds the card scene for a MemberCancelledState from the NotContactedSceneBinding layout and
 * turns a tap on its card into an animated connect. find inflates the layout and attaches the
 * click listener. The tap passes the binding to ClickAnimator, which holds the shared
 * TransitionLock through the fade and the status icon animation. Only after that does it call
 * viewState.connect().
 */
package relationship.scenes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.MemberCancelledState
import app.databinding.NotContactedSceneBinding
import app.alnelix.TransitionLock
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class AnimatedConnectSceneFactory(
    private val animationLock: TransitionLock
) : BaseRelationshipView.SceneFinder<MemberCancelledState> {

    private var clicked = false

    override fun find(context: Context, viewState: MemberCancelledState, sceneRoot: ViewGroup): ViewDataBinding {
        // attachToRoot is false, so the view comes back unattached and the caller decides when it
        // joins sceneRoot.
        val sceneRootBinding = NotContactedSceneBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        sceneRootBinding.cardView.setOnClickListener { onConnectClick(sceneRootBinding, viewState, it) }
        return sceneRootBinding
    }

    override fun findCached(context: Context, viewState: MemberCancelledState, sceneRoot: ViewGroup): ViewDataBinding? {
        return super<BaseRelationshipView.SceneFinder>.findCached(context, viewState, sceneRoot)
    }

    private fun onConnectClick(binding: NotContactedSceneBinding, viewState: MemberCancelledState, view: View) {
        clicked = true
        ClickAnimator.animateClick(
            binding = binding,
            isClicked = true,
            animationLock = animationLock,
            postAnimationTask = { viewState.connect() }
        )
    }
}
