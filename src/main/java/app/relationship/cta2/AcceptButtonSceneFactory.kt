/*
 * Builds the CTA scene for a ProfileContactedState and, after its button has been tapped, plays a
 * morph animation while holding the shared animation lock. find inflates the binding, wires the
 * click to record the tap and call viewState.accept(), then stores the binding.
 * playAcceptAnimation reads that stored binding, so find must run before it. The lock is taken
 * before the animator starts and is released when the animation ends.
 */
package app.relationship.cta2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.databinding.ViewDataBinding
import app.actions.ProfileContactedState
import app.databinding.CaldeVelNotContactedBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import profile.caldevel.MorphButtonAnimator

class AcceptButtonSceneFactory(val animLock: AnimLock) : BaseRelationshipView.SceneFinder<ProfileContactedState>, AnimationTrigger {

    lateinit var binding: CaldeVelNotContactedBinding
    /**
     * Stays false until the button is tapped, so playAcceptAnimation does nothing on a scene the
     * user never clicked, and the lock is never taken.
     */
    private var clicked = false

    override fun playAcceptAnimation() {
        if(clicked) {

            // The lock is taken before the animator is built, so anything checking the lock sees
            // it held for the whole animation.
            animLock.lock()

            val button = binding.btnMorphConnectNow
            val tick = binding.imgAnimatedTick

            val morphButtonAnimator = MorphButtonAnimator(button, tick)
            morphButtonAnimator.setAnimationListener(object : Animation.AnimationListener {

                override fun onAnimationStart(p0: Animation?) {

                }

                override fun onAnimationEnd(p0: Animation?) {
                    // This is the only place this class releases the lock it took. An animation
                    // that never ends leaves the lock held.
                    animLock.release()
                }

                override fun onAnimationRepeat(p0: Animation?) {

                }
            })
            morphButtonAnimator.start()
        }
    }

    override fun find(context: Context, viewState: ProfileContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = CaldeVelNotContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.imageUrl = context.getString(R.string.cta_event_accept)
        // The flag is set before accept() so that a state change triggered by accept() already
        // finds it true.
        binding.btnMorphConnectNow.setOnClickListener{
            clicked = true
            viewState.accept()
        }
        this.binding = binding
        return binding
    }
}
