/*
 * Builds the card scene for a NotContactedState with the same NotContactedSceneBinding layout and
 * tap flow as the MemberCancelledState factory. A tap on the card runs ClickAnimator with this
 * factory's TransitionLock. viewState.connect() is called only after the status icon animation
 * ends, while the lock is still held.
 */
package relationship.scenes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.NotContactedState
import app.databinding.NotContactedSceneBinding
import app.alnelix.TransitionLock
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class AnimatedRequestSceneFactory(
    private val animationLock: TransitionLock
) : BaseRelationshipView.SceneFinder<NotContactedState> {
    private var clicked = false

    override fun find(context: Context, viewState: NotContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        val sceneRootBinding = NotContactedSceneBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        sceneRootBinding.cardView.setOnClickListener { onRequestClick(sceneRootBinding, viewState, it) }
        return sceneRootBinding
    }

    override fun findCached(context: Context, viewState: NotContactedState, sceneRoot: ViewGroup): ViewDataBinding? {
        return super<BaseRelationshipView.SceneFinder>.findCached(context, viewState, sceneRoot)
    }

    private fun onRequestClick(binding: NotContactedSceneBinding, viewState: NotContactedState, view: View) {
        clicked = true
        // isClicked is passed as true, so ClickAnimator always runs its full animation branch for
        // this tap.
        ClickAnimator.animateClick(
            binding = binding,
            isClicked = true,
            animationLock = animationLock,
            postAnimationTask = { viewState.connect() }
        )
    }
}
