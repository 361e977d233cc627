/*
 * Supplies the cancelled-member scene with its remind button and plays that scene's exit animation
 * when triggered. The find call inflates the binding and wires the click. The click calls connect
 * and records that it happened. A later trigger animates only if that click occurred: it fades the
 * remind button out, plays the primary button, then plays the status icon. A shared transition
 * lock is held from the start of the animation until 350 ms after the icon finishes.
 */
package remind.ui

import android.content.Context
import android.graphics.drawable.Animatable2
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.ViewDataBinding
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import app.actions.ConnectAction
import app.actions.MemberCancelledState
import com.github.florent37.viewanimator.ViewAnimator
import app.contact2.runDelayed
import app.databinding.ConnectedListMemberCancelledBinding
import app.relationship.cta2.AnimationTrigger
import app.alnelix.TransitionLock
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.android.utils.animation.setListener

internal class RemindButtonController(
    val animationLock: TransitionLock,
) : BaseRelationshipView.SceneFinder<MemberCancelledState>, AnimationTrigger {

    private var clicked: Boolean = false
    /**
     * Assigned only in find; calling trigger before find throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ConnectedListMemberCancelledBinding
    override fun trigger() {
        binding.startAnimation()
    }

    override fun find(
        context: Context,
        viewState: MemberCancelledState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        val binding =
            ConnectedListMemberCancelledBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // Keeping the latest inflated binding lets trigger animate the scene that is currently
        // shown.
        this.binding = binding
        binding.btnRemind.bindClick(viewState)
        return binding
    }

    private fun Button.bindClick(
        viewState: ConnectAction
    ) {
        setOnClickListener {
            // The flag is set before connect so that a trigger fired during or after connect sees
            // the click and runs the animation.
            clicked = true
            viewState.connect()
        }
    }

    private fun ConnectedListMemberCancelledBinding.animateDrawable() {
        statusIcon.visibility = View.VISIBLE
        // The icon drawable may be either the compat or the platform animatable type, so both
        // branches attach the same end listener.
        val drawable: Drawable = statusIcon.drawable
        if (drawable is Animatable2Compat) {
            // This release balances the lock taken in startAnimation, and it waits 350 ms after
            // the icon animation ends.
            drawable.setListener(
                onEnd = {
                    runDelayed(350) {
                        animationLock.release()
                    }
                })
            drawable.start()
        } else {
            (drawable as Animatable2)
                .setListener(
                    onEnd = {
                        runDelayed(350) {
                            animationLock.release()
                        }
                    }
                )
            drawable.start()
        }
    }

    fun ConnectedListMemberCancelledBinding.startAnimation() {
        // Without a prior click, the trigger does nothing and the lock is not taken.
        if (clicked) {
            animationLock.lock()
            // swap the remind button for the primary button, then play the status icon
            ViewAnimator
                .animate(btnRemind)
                .fadeOut()

                .andAnimate(primaryButton)
                .fadeIn()
                .startDelay(50)
                .duration(100)
                .onStop {
                    // Timeline: after a 50 ms delay, the primary button fades in over 100 ms. When
                    // it stops, the remind button is hidden and the primary button's own animation
                    // plays.
                    btnRemind.visibility = View.INVISIBLE
                    primaryButton.playAnimation()

                    // After 350 ms the primary button is removed from layout and the status icon
                    // animation starts.
                    runDelayed(350) {
                        primaryButton.visibility = View.GONE
                        animateDrawable()
                    }
                }
                .start()

        }
    }
}
