/*
 * Inflates the declined-member card, whose action button sends a remind request, and animates that
 * button into a progress button and then an animated icon when trigger is called. The
 * remindPending flag links the two: the click sets it, and startAnimation does nothing unless it
 * is set. find must run before trigger, because binding is lateinit.
 */
package app.relationship.scene2

import android.content.Context
import android.graphics.drawable.Animatable2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.ViewDataBinding
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import app.actions.AcceptableAction
import app.actions.MemberDeclinedState
import app.contact2.runDelayed
import app.databinding.CallLogMemberBinding
import app.relationship.cta2.AnimationTrigger
import app.alnelix.TransitionLock
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.android.utils.animation.setListener
import com.github.florent37.viewanimator.ViewAnimator

/*
 *  Remind Button is a part of the Declined view
 * */
class RemindButtonViewFactory(val animationLock: TransitionLock) :
    BaseRelationshipView.SceneFinder<MemberDeclinedState>, AnimationTrigger {
    /**
     * Starts false, so a trigger that arrives before any remind click leaves both the card and
     * animationLock untouched.
     */
    private var remindPending : Boolean = false
    lateinit var binding: CallLogMemberBinding
    override fun find(
        context: Context,
        viewState: MemberDeclinedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        binding =
            CallLogMemberBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.actionButton.apply {
            bindRemindClick(this, viewState)
        }
        return binding
    }

    private fun bindRemindClick(button: Button, viewState: AcceptableAction) {
        button.setOnClickListener {
            // Set before accept(), so the flag is already true if accepting leads straight to a
            // trigger.
            remindPending = true
            viewState.accept()
        }
    }

    override fun trigger() {
        startAnimation(binding)
    }

    fun startAnimation(binding: CallLogMemberBinding) {
        if(!remindPending) return

        // The lock is taken only after the pending check, so the early return never leaves it
        // held.
        animationLock.lock()
        ViewAnimator.animate(binding.actionButton)
            .fadeOut()
            .andAnimate(binding.progressButton)
            .fadeIn()
            .startDelay(50)
            .duration(100)
            .onStop {
                binding.actionButton.visibility = View.INVISIBLE
                binding.progressButton.hide()
                runDelayed(350) {
                    binding.progressButton.visibility = View.GONE
                    runAnimation(binding)
                }
            }
            .start()
    }

    private fun runAnimation(binding: CallLogMemberBinding) {
        binding.iconImage.visibility = View.VISIBLE
        val vectorDrawable = binding.iconImage.drawable
        // Any drawable that isn't Animatable2Compat is cast to Animatable2, so the icon must be
        // one of these two types; in either case the lock is freed 350 ms after the animation
        // ends.
        if (vectorDrawable is Animatable2Compat) {
            vectorDrawable.setListener { runDelayed(350) { animationLock.release() } }
            vectorDrawable.start()
        } else  {
            val avd = vectorDrawable as Animatable2
            avd.setListener { runDelayed(350) { animationLock.release() } }
            avd.start()
        }
    }
}
