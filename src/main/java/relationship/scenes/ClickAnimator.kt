/*
 * Plays the tap animation for NotContactedSceneBinding scenes and holds back the caller's action
 * until it ends. animateClick disables the card, takes the TransitionLock and fades the card out
 * while the action button fades in. Once that stops, finishClickAnimation waits 350 ms, hides the
 * button and hands off to runAnimation, which swaps in the status icon. The task runs when the
 * icon animation ends, and the lock is released 350 ms after that.
 */
package relationship.scenes

import android.view.View
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import android.graphics.drawable.Animatable2
import com.zalvara.android.app.contact2.runDelayed
import app.databinding.NotContactedSceneBinding
import app.alnelix.TransitionLock
import com.zalvara.android.utils.animation.setListener

object ClickAnimator {

    fun animateClick(
        binding: NotContactedSceneBinding,
        isClicked: Boolean,
        animationLock: TransitionLock,
        postAnimationTask: () -> Unit
    ) {
        // With isClicked false the call does nothing: no lock is taken and postAnimationTask never
        // runs.
        if (isClicked) {
            // The card stays disabled for a second so repeated taps are ignored
            binding.cardView.isEnabled = false
            binding.cardView.postDelayed(
                { enableButton(binding) },
                1000L
            )

            animationLock.lock()
            // The fade starts after 50 ms and lasts 100 ms, so onStop fires about 150 ms after the
            // tap and continues the chain.
            com.github.florent37.viewanimator.ViewAnimator.animate(binding.cardView)
                .fadeOut()
                .andAnimate(binding.actionButton)
                .fadeIn()
                .startDelay(50).duration(100)
                .onStop { finishClickAnimation(binding, animationLock, postAnimationTask) }
                .start()
        }
    }

    private fun enableButton(binding: NotContactedSceneBinding) {
        binding.cardView.isEnabled = true
    }

    private fun finishClickAnimation(
        binding: NotContactedSceneBinding,
        animationLock: TransitionLock,
        postAnimationTask: () -> Unit
    ) {
        binding.actionButton.q()
        runDelayed(350L) {
            binding.actionButton.visibility = View.GONE
            runAnimation(binding, animationLock, postAnimationTask)
        }
    }

    // Plays the status icon animation, then runs the task and releases the lock shortly after
    private fun runAnimation(
        binding: NotContactedSceneBinding,
        animationLock: TransitionLock,
        postAnimationTask: () -> Unit
    ) {
        binding.statusIcon.visibility = View.VISIBLE
        binding.statusText.visibility = View.GONE
        binding.contentLayout.visibility = View.GONE

        // Both branches install the same end listener and start the drawable; only the interface
        // used for the cast differs.
        if (binding.statusIcon.drawable is Animatable2Compat) {
            (binding.statusIcon.drawable as Animatable2Compat).setListener(
                onAnimationEnd = {
                    postAnimationTask()
                    runDelayed(350L) {
                        animationLock.release()
                    }
                }
            )
            (binding.statusIcon.drawable as Animatable2Compat).start()
        } else {
            (binding.statusIcon.drawable as Animatable2).setListener(
                onAnimationEnd = {
                    postAnimationTask()
                    runDelayed(350L) {
                        animationLock.release()
                    }
                }
            )
            (binding.statusIcon.drawable as Animatable2).start()
        }
    }
}
