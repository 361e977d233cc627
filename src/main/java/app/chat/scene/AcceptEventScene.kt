/*
 * Builds the accept card and, after a tap, animates its button into a tick. createBinding inflates
 * the layout into binding and wires the button to record the tap and call accept on the view
 * state. onAction runs the animation only once a tap is recorded, holding animLock from the start
 * until the animation ends. Since binding is lateinit, createBinding must run before a tapped
 * onAction.
 */
package app.chat.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.databinding.ViewDataBinding
import app.databinding.CaldeVelBinding2
import com.gujaratishaadi.android.R
import callbacks.ActionCallback
import engagement.BindingFactory
import app.relationship.cta2.AnimLock
import engagement.callToAction.state.ProfileContactedState
import profile.caldevel.MorphButtonAnimator

class AcceptEventScene(
    val animLock: AnimLock
) : BindingFactory<ProfileContactedState>, ActionCallback {

    /**
     * Set only by the button tap and never reset here, so every onAction call after the first tap
     * starts the animation again.
     */
    private var clicked = false
    lateinit var binding: CaldeVelBinding2

    override fun createBinding(
        context: Context,
        viewState: ProfileContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        binding = CaldeVelBinding2
            .inflate(LayoutInflater.from(context), sceneRoot, false)
            .apply {
                btnMorphConnectNow.setText(R.string.cta_event_accept)
                btnMorphConnectNow.setOnClickListener { view ->
                    onAcceptClicked(viewState, view)
                }
            }
        return binding
    }

    private fun onAcceptClicked(viewState: ProfileContactedState, view: View) {
        clicked = true
        viewState.accept()
    }

    override fun onAction() {
        if (clicked) {
            // Taken before the animator starts and given back only in onAnimationEnd, so the lock
            // covers the whole animation.
            animLock.lock()
            val button= binding.btnMorphConnectNow
            val tick = binding.imgAnimatedTick
            MorphButtonAnimator(
                button = button,
                tick = tick
            ).apply {

                setAnimationListener(object : Animation.AnimationListener {

                    override fun onAnimationStart(animation: Animation) {

                    }

                    override fun onAnimationEnd(animation: Animation) {
                        animLock.release()
                    }

                    override fun onAnimationRepeat(animation: Animation) {

                    }
                })

                start()
            }
        }
    }
}
