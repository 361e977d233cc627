/*
 * Builds the contacted-profile card and, on its first tap, runs a three-stage sequence. First the
 * card fades out while the progress button fades in. Then the button is hidden and, 350 ms later,
 * removed from layout. Finally the status icon's drawable animation plays, and viewState.accept()
 * runs from that drawable's listener. The TransitionLock is taken when the sequence starts and
 * released 350 ms after the task runs.
 */
package relationship.scenes

import android.content.Context
import android.graphics.drawable.Animatable2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import app.actions.ProfileContactedState
import com.github.florent37.viewanimator.ViewAnimator
import app.contact2.runDelayed
import app.databinding.ProfileContactedBinding
import app.alnelix.TransitionLock
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.android.utils.animation.setListener

class AnimatedRelationshipViewFactory(private val animationLock: TransitionLock) : BaseRelationshipView.SceneFinder<ProfileContactedState> {

    /**
     * Inflates without attaching to sceneRoot, so the caller decides where the returned binding
     * goes.
     */
    override fun find(context: Context, viewState: ProfileContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = ProfileContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)

        binding.cardView.setOnClickListener {
            // Turning off clickability before anything else keeps a second tap from starting the
            // sequence again.
            it.isClickable = false
            clicked = true
            startAnimation(binding, {
                viewState.accept()
            })
        }
        return binding
    }

    override fun findCached(context: Context, actions: ProfileContactedState, sceneRoot: ViewGroup): ViewDataBinding? {
        return super.findCached(context, actions, sceneRoot)
    }

    /**
     * Set only by the click listener and never reset, so startAnimation does nothing if called
     * before a tap.
     */
    private var clicked = false

    fun startAnimation(binding: ProfileContactedBinding, postAnimationTask: () -> Unit) {
        if (clicked) {
            animationLock.lock()
            // Both fades share the 50 ms start delay and 100 ms duration, so this stage ends about
            // 150 ms after start.
            ViewAnimator.animate(binding.cardView)
                .fadeOut()
                .andAnimate(binding.progressButton)
                .fadeIn()
                .startDelay(50)
                .duration(100)
                .onStop {
                    // Here `this` is the factory instance, handed on so the next stage can call
                    // animateView.
                    hideAndRunDelayed(binding, this, postAnimationTask)
                }
                .start()
        }
    }

    private fun hideAndRunDelayed(binding: ProfileContactedBinding, animatedRelationshipViewFactory: AnimatedRelationshipViewFactory, postAnimationTask: () -> Unit) {
        with(binding) {
            progressButton.hide()
            // Waits 350 ms after hide() before setting the button to GONE and starting the icon
            // stage.
            runDelayed(350, {
                progressButton.visibility = View.GONE
                animatedRelationshipViewFactory.animateView(binding, postAnimationTask)
            })
        }
    }

    // Shows the status icon and plays its drawable animation; once it ends the task runs
    // and the lock is released after a short delay.
    private fun animateView(binding: ProfileContactedBinding, postAnimationTask: () -> Unit) {
        with(binding) {
            // Only the icon stays on screen; the text and content layout leave the layout
            // entirely.
            statusIcon.visibility = View.VISIBLE
            statusText.visibility = View.GONE
            contentLayout.visibility = View.GONE

            // The compat interface is checked first, and any other drawable is cast to the
            // platform Animatable2, so the drawable must implement one of the two.
            if (statusIcon.drawable is Animatable2Compat) {
                (statusIcon.drawable as Animatable2Compat).apply {
                    setListener {
                        postAnimationTask()
                        // The lock stays held for 350 ms after the task runs.
                        runDelayed(350, {
                            animationLock.release()
                        })
                    }
                    start()
                }
            } else {
                val drawable = statusIcon.drawable as Animatable2
                drawable.setListener {
                    postAnimationTask()
                    runDelayed(350, {
                        animationLock.release()
                    })
                }
                drawable.start()
            }

        }

    }
}
