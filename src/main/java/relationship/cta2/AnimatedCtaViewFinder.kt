/*
 * Builds the scene for the not-contacted premium state and animates its buttons while holding a
 * shared TransitionLock. The scene calls find first, which inflates the layout, stores the binding
 * and wires the cancel button. It may later call trigger. trigger reads the AnimationController at
 * that moment and runs animateIn or animateOut on the stored binding. Each path locks at its start
 * and releases the lock when its last animation or delay finishes, so the owning scene can tell a
 * transition is still running.
 */
package relationship.cta2

import android.content.Context
import android.graphics.drawable.Animatable2
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import app.actions.NotContactedPremiumState
import app.contact2.runDelayed
import app.databinding.BulkNotContactedBinding
import app.relationship.cta2.AnimationTrigger
import app.alnelix.TransitionLock
import com.github.florent37.viewanimator.ViewAnimator
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.android.utils.animation.setListener

class AnimatedCtaViewFinder(private val animationLock: TransitionLock, private val animationController: CtaScene.AnimationController) : BaseRelationshipView.SceneFinder<NotContactedPremiumState>, AnimationTrigger {

    /**
     * Set only by find, so calling trigger before find throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BulkNotContactedBinding

    override fun trigger() {

        // The controller is read at trigger time: while it reports animating, the full
        // cancel-to-submit-to-icon sequence plays; otherwise only the cancel button fades out.
        if(animationController.isAnimating())
            binding.animateIn()
        else
            binding.animateOut()
    }

    override fun find(context: Context, viewState: NotContactedPremiumState, sceneRoot: ViewGroup): ViewDataBinding {
        binding = BulkNotContactedBinding.inflate(
                LayoutInflater.from(context),
                sceneRoot, false
        ).also {
            // The cancel button calls the state's connect action, so tapping it leads to the next
            // relationship state.
            it.cancelButton.setOnClickListener({viewState.connect()})
        }

        return binding;

    }

    /**
     * Accepts either an AndroidX Animatable2Compat drawable or a platform Animatable2. In both
     * cases the lock is released 350 ms after the drawable reports it has finished.
     */
    private fun BulkNotContactedBinding.playIconAnimation() {
        iconImage.isVisible = true

        val innerDrawable = iconImage.drawable

        if(innerDrawable is Animatable2Compat) {
            innerDrawable.setListener { runDelayed(350) { animationLock.release() } }
            innerDrawable.start()
        }
        else (innerDrawable as Animatable2).apply {
            setListener {
                runDelayed(350){
                    animationLock.release()
                }
            }

            start()
        }
    }

    fun BulkNotContactedBinding.animateIn() {
        // The lock is held across the whole chain: a 50 ms start delay plus a 100 ms fade, then
        // 350 ms, then the icon animation plus 350 ms more.
        animationLock.lock()

        ViewAnimator.animate(cancelButton)
                .fadeOut()
                .andAnimate(submitButton)
                .fadeIn()
                .startDelay(50)
                .duration(100)
                .onStop {
                    // Invisible rather than gone, so the cancel button keeps its layout space
                    // while the submit button plays.
                    cancelButton.isInvisible = true
                    submitButton.playAnimation()

                    // Play animation after a small delay for transition
                    runDelayed(350) {
                        submitButton.isGone = true

                        // The controller is checked again here because its state may have changed
                        // during the roughly 500 ms since trigger. If it has stopped, the lock is
                        // released without playing the icon.
                        if(animationController.isAnimating())
                            playIconAnimation()
                        else
                            animationLock.release()
                    }

                }
            .start()
    }

    fun BulkNotContactedBinding.animateOut() {
        animationLock.lock()

        // The icon is hidden at once, and only the cancel fade has to finish before the lock is
        // released.
        iconImage.isGone = true

        ViewAnimator.animate(cancelButton)
                .fadeOut()
                .duration(100)
                .onStop { animationLock.release() }
                .start()
    }
}
