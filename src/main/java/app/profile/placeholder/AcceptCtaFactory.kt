/*
 * Builds the inbox card for a declined member and plays a confirmation sequence once its accept
 * button has been tapped. find inflates the card and stores the binding. The click listener sets
 * clicked and calls accept on the view state. A later animate call runs the sequence only if
 * clicked is set: it takes animationLock, fades the button into a progress view, then shows and
 * starts the status icon, whose callback releases the lock.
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
import app.actions.AcceptableAction
import app.actions.MemberDeclinedState
import app.contact2.runDelayed
import app.databinding.InboxCardMemberDeclinedBinding
import app.relationship.cta2.AnimationTrigger
import app.alnelix.TransitionLock
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.android.utils.animation.setListener
import com.github.florent37.viewanimator.ViewAnimator

class AcceptCtaFactory(
    private val isMale: Boolean,
    val animationLock: TransitionLock,
    private val isSuper: Boolean
) : BaseRelationshipView.SceneFinder<MemberDeclinedState>,
    AnimationTrigger {

    /**
     * Set only by find and read by animate, so calling animate before find throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: InboxCardMemberDeclinedBinding
    /**
     * Stays false until the accept button is tapped, and animateIfClicked does nothing while it is
     * false.
     */
    private var clicked: Boolean = false

    override fun animate() = run {
        binding.animateIfClicked()
    }

    override fun find(
        context: Context,
        viewState: MemberDeclinedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        binding = InboxCardMemberDeclinedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.actionButton.bindClick(viewState)
        binding.showDeclinedBadge = isMale
        binding.showActions = isSuper
        return binding
    }

    private fun Button.bindClick(viewState: AcceptableAction) {
        setOnClickListener {
            clicked = true
            viewState.accept()
        }
    }

    private fun InboxCardMemberDeclinedBinding.animateIcon() {
        statusIcon.visibility = View.VISIBLE
        // The drawable must be either Animatable2Compat or platform Animatable2, because any other
        // type makes the cast in the else branch throw.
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

    fun InboxCardMemberDeclinedBinding.animateIfClicked() {
        when (clicked) {
            false -> Unit
            true -> {
                // Held from here until the icon callback's delayed block runs. With startDelay 50
                // and duration 100 the button swap ends near 150 ms, and runDelayed(350L) then
                // comes before the icon starts.
                animationLock.lock()
                // Swap the accept button for the progress view, then reveal the status icon
                ViewAnimator.animate(actionButton).fadeOut()
                    .andAnimate(progressButton).fadeIn()
                    .startDelay(50L)
                    .duration(100L)
                    .onStop {
                        actionButton.visibility = View.INVISIBLE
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
