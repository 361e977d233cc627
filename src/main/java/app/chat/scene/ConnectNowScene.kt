/*
 * Presents a connect-now button for a not-contacted state and animates it into a tick once a
 * connect has been requested. Tapping records the request and calls connect on the state.
 * onAction, invoked through ActionCallback, runs the animation only after such a tap. The binding
 * is lateinit, so createBinding has to come first. The AnimLock stays locked from the animation's
 * start to its end.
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
import engagement.callToAction.state.NotContactedState
import profile.caldevel.MorphButtonAnimator

class ConnectNowScene(val animLock: AnimLock) : BindingFactory<NotContactedState>, ActionCallback {

    /**
     * Becomes true on the first tap and stays true, so any later onAction call replays the
     * animation.
     */
    private var connected = false
    lateinit var binding: CaldeVelBinding2
    override fun createBinding(context: Context, viewState: NotContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        binding = CaldeVelBinding2.inflate(LayoutInflater.from(context), sceneRoot, false).also { binding ->
            with(binding) {
                btnMorphConnectNow.setText(R.string.connect_now)
                btnMorphConnectNow.setOnClickListener { view -> onConnectNowClick(viewState, view) }
            }
        }
        return binding
    }

    private fun onConnectNowClick(viewState: NotContactedState, view: View) {
        connected = true
        viewState.connect()
    }


    /**
     * Skips everything if no tap has happened yet. Otherwise it wraps the button and tick views in
     * a MorphButtonAnimator.
     */
    override fun onAction() {
        if (connected) {
            // Taken before the animation starts and released only in onAnimationEnd, so the lock
            // spans the full morph.
            animLock.lock()
            val button = binding.btnMorphConnectNow
            val tick = binding.imgAnimatedTick
            val animator = MorphButtonAnimator(button, tick)
            animator.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation?) {
                    animLock.release()
                }

                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationStart(animation: Animation?) {}
            })
            animator.start()
        }

    }
}
