/*
 * Builds the message-sent card for a cancelled member and plays a confirmation sequence after its
 * remind button is tapped. find inflates the card, sets its isSuper flag and wires the button, so
 * a tap sets clicked and calls connect on the view state. A later animate call runs only when
 * clicked is set. It takes animationLock, fades the remind button into the progress view, then
 * shows and starts the status icon, whose callback releases the lock.
 */
package app.profile.placeholder

import android.content.Context
import android.graphics.drawable.Animatable2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.ViewDataBinding
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import app.actions.ConnectAction
import app.actions.MemberCancelledState
import app.contact2.runDelayed
import app.databinding.MessageSentBinding
import app.relationship.cta2.AnimationTrigger
import app.alnelix.TransitionLock
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.android.utils.animation.setListener
import com.github.florent37.viewanimator.ViewAnimator

class RemindCtaFactory(
    val animationLock: TransitionLock,
    private val isSuper: Boolean
) : BaseRelationshipView.SceneFinder<MemberCancelledState>,
    AnimationTrigger {

    /**
     * Assigned in find, so calling animate before find throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MessageSentBinding
    private var clicked: Boolean = false

    override fun animate() = run {
        binding.animateIfClicked()
    }

    override fun find(
        context: Context,
        viewState: MemberCancelledState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        binding = MessageSentBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.isSuper = isSuper
        binding.remindButton.bindClick(viewState)
        return binding
    }

    private fun Button.bindClick(viewState: ConnectAction) {
        setOnClickListener {
            clicked = true
            viewState.connect()
        }
    }

    private fun MessageSentBinding.animateIcon() {
        statusIcon.visibility = View.VISIBLE
        // Handles both the AndroidX compat and the platform animated drawable. Any other drawable
        // type fails the cast in the else branch.
        when (val drawable = statusIcon.drawable) {
            is Animatable2Compat -> {
                drawable.setListener {
                    runDelayed(350L) {
                        animationLock.release()
                    }
                }
                drawable.start()
            }
            else -> {
                val animatable = drawable as Animatable2
                animatable.setListener {
                    runDelayed(350L) {
                        animationLock.release()
                    }
                }
                animatable.start()
            }
        }
    }

    fun MessageSentBinding.animateIfClicked() {
        when (clicked) {
            false -> Unit
            true -> {
                // Taken before the fade and released only from the icon drawable's listener, after
                // runDelayed(350L).
                animationLock.lock()
                // Swap the remind button for the progress view, then reveal the status icon
                ViewAnimator.animate(remindButton).fadeOut()
                    .andAnimate(progressButton).fadeIn()
                    .startDelay(50L)
                    .duration(100L)
                    .onStop {
                        // This runs after the 50 ms delay plus the 100 ms fade. The button becomes
                        // INVISIBLE rather than GONE, so it keeps its space in the layout.
                        remindButton.visibility = View.INVISIBLE
                        progressButton.startProgress()
                        runDelayed(350L) {
                            progressButton.visibility = View.GONE
                            animateIcon()
                        }
                    }.start()
            }
        }
    }
}
