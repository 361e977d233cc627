/*
 * Renders the card for a request the user declined and, as an AnimationTrigger, plays a follow-up
 * animation on that card. createBinding stores the binding in a property and wires the accept
 * button, whose tap sets clicked and calls accept. playAnimation runs exitAnimation on the stored
 * binding, which locks the TransitionLock, swaps the button for a progress view and ends with the
 * icon's drawable animation. createBinding must run before playAnimation, since reading an unset
 * lateinit property throws.
 */
package app.inbox.card2

import android.content.Context
import android.graphics.drawable.Animatable2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import app.databinding.CtaRevampInboxCardMemberDeclinedBinding
import app.alnelix.TransitionLock
import app.relationship.cta2.AnimationTrigger
import com.gujaratishaadi.android.R
import com.zalvara.android.utils.animation.setListener
import engagement.BindingFactory
import engagement.callToAction.state.MemberDeclinedState
import app.contact2.runDelayed
import com.github.florent37.viewanimator.ViewAnimator

class DeclinedRequestRenderer(
    private val isMale: Boolean,
    val animationLock: TransitionLock,
    private val isSuper: Boolean
) : BindingFactory<MemberDeclinedState>, AnimationTrigger {

    /**
     * Set only by the accept tap. It gates exitAnimation, so playAnimation does nothing and takes
     * no lock unless the button was pressed.
     */
    private var clicked = false
    override fun playAnimation() {
        exitAnimation(binding)
    }

    private fun bindAcceptClick(button: Button, viewState: MemberDeclinedState) {
        button.setOnClickListener{
            clicked = true
            viewState.accept()
        }

    }

    private fun declinedText(context: Context) =
        if(isMale) {
            context.getString(R.string.you_declined_her_request)
        } else {
            context.getString(R.string.you_declined_his_request)
        }

    private fun startAnimation(declinedBinding: CtaRevampInboxCardMemberDeclinedBinding) {
        declinedBinding.iconImage.visibility = View.VISIBLE
        // Handles both the AndroidX compat and the platform animated drawable; anything that is
        // not Animatable2Compat is cast to Animatable2. In both cases the listener waits 350 ms
        // before releasing the lock taken in exitAnimation.
        if (declinedBinding.iconImage.drawable is Animatable2Compat) {
            val animatable = declinedBinding.iconImage.drawable as Animatable2Compat
            animatable.setListener {
                runDelayed(350L) {
                    animationLock.release()
                }
            }
            animatable.start()
        } else {
            val animatable = declinedBinding.iconImage.drawable as Animatable2
            animatable.setListener {
                runDelayed(350L) {
                    animationLock.release()
                }
            }
            animatable.start()
        }



    }

    lateinit var binding : CtaRevampInboxCardMemberDeclinedBinding
    fun exitAnimation(declinedBinding: CtaRevampInboxCardMemberDeclinedBinding) {
        // only runs after the user tapped the button
        if(clicked) {
            animationLock.lock()

            // Trace: after 50 ms the button fades out while the progress view fades in over 100
            // ms. On stop the button turns invisible, and 350 ms later the progress view is gone
            // and the icon animation starts. Its listener releases the lock 350 ms after firing.
            ViewAnimator.animate(declinedBinding.btnRemind)
                .fadeOut()
                .andAnimate(declinedBinding.progressButton)
                .fadeIn()
                .startDelay(50L)
                .duration(100L).onStop {
                    declinedBinding.btnRemind.visibility = View.INVISIBLE
                    declinedBinding.progressButton.hide()

                    runDelayed(350L) {
                        declinedBinding.progressButton.visibility = View.GONE
                        startAnimation(declinedBinding)
                    }
                }.start()
        }
    }

    override fun createBinding(
        context: Context,
        viewState: MemberDeclinedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        binding = CtaRevampInboxCardMemberDeclinedBinding.inflate(
            LayoutInflater.from(context),
            sceneRoot,
            false
        )

        binding.apply {
            bindAcceptClick(btnRemind, viewState)
            footerText.text = declinedText(context)
            avatarImage.isVisible = (!isSuper)
        }
        return binding
    }
}
