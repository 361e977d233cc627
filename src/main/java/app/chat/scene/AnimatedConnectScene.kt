/*
 * Shows a connect-now button for a not-contacted state and plays a morph-to-tick animation after a
 * connect has been requested. A tap sets a flag and calls connect on the state. A later onAction
 * call through ActionCallback checks that flag before animating. createBinding must run before
 * onAction, because onAction reads the lateinit binding. The shared AnimLock is held from the
 * start of the animation until it ends.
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

class AnimatedConnectScene(val animLock: AnimLock) : BindingFactory<NotContactedState>, ActionCallback {

    /**
     * Set only by a tap and never cleared in this class, so once it is true every later onAction
     * call animates.
     */
    private var connected = false
    /**
     * Assigned in createBinding; reading it in onAction before that throws an
     * UninitializedPropertyAccessException.
     */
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
     * Has no effect unless a tap has happened first. Otherwise it morphs the connect button into
     * the animated tick view.
     */
    override fun onAction() {
        if (connected) {
            // Locked before the animator starts and released only from onAnimationEnd below, so
            // the lock covers the whole animation.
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
