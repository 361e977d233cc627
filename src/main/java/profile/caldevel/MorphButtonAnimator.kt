package profile.caldevel

import android.animation.ValueAnimator
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.gujaratishaadi.android.R
import com.zalvara.android.ui.morphButton.CircularProgressButton
import transitions.TransitionCallback

/**
 * Helper class that executes the morph button animation.
 * Handles the progress animation, tick icon display, and fade transition.
 */
internal class MorphButtonAnimator(
    private val button: CircularProgressButton,
    private val tick: ImageView
) {
    var animationListener: Animation.AnimationListener? = null
    private var transitionListener: Transition.TransitionListener? = null
    /**
     * Handler() binds to the Looper of the constructing thread, so build this on a thread with a
     * Looper, normally the main thread; every delayed step below runs there.
     */
    private val handler = Handler()
    
    /**
     * Starts the morph animation.
     */
    fun start() {
        // Timeline from start: the progress sweep ends at 900 ms, the tick animation starts at
        // 1200 ms, the fade at 1800 ms, and morphBack at 2500 ms.
        startProgress()
    }
    
    /**
     * Starts the progress animation on the button.
     */
    private fun startProgress() {
        // The start is reported with a null Animation, so listeners must not dereference the
        // argument.
        animationListener?.onAnimationStart(null)
        button.morphToProgress()
        setButtonBackground(button, R.drawable.bg_premium_carousal_grey)
        
        val valueAnimator = ValueAnimator.ofInt(
            1,
            100
        )
        valueAnimator.duration = 900L
        valueAnimator.repeatMode = ValueAnimator.REVERSE
        valueAnimator.interpolator = DecelerateInterpolator()
        valueAnimator.addUpdateListener { onProgressUpdate(it) }
        valueAnimator.start()
    }
    
    /**
     * Handles progress animation updates.
     */
    private fun onProgressUpdate(animation: ValueAnimator) {
        val progress = animation.animatedValue as Int
        button.setProgress(progress)
        
        // IntEvaluator truncates, so 100 appears only at the final frame; the green background and
        // tick are applied once, when the sweep ends.
        if (progress == 100) {
            setButtonBackground(button, R.drawable.bg_premium_carousal_green)
            showTick()
        }
    }
    
    /**
     * Shows the tick icon and schedules the next animation steps.
     */
    private fun showTick() {
        tick.visibility = View.VISIBLE
        scheduleTickAnimation()
    }
    
    /**
     * Schedules the tick animation to start after a delay.
     */
    private fun scheduleTickAnimation() {
        handler.postDelayed({
            startTickAnimation(this)
        }, 300L)
    }
    
    /**
     * Starts the tick icon animation.
     */
    private fun startTickAnimation(manager: MorphButtonAnimator) {
        // A null background skips the animation, while a background of any other type makes this
        // cast throw; one-shot makes the tick play once instead of looping.
        val animation = manager.tick.background as AnimationDrawable?
        animation?.isOneShot = true
        animation?.start()
        manager.scheduleTransition()
    }
    
    /**
     * Schedules the fade transition to start after a delay.
     */
    private fun scheduleTransition() {
        handler.postDelayed({
            runTransition(this)
        }, 600L)
    }
    
    /**
     * Runs the fade transition animation.
     */
    private fun runTransition(manager: MorphButtonAnimator) {
        val transition = createFadeTransition(0)
        transition.setDuration(300L)
        transition.addListener(AnimationTransitionListener(manager, transition).also { transitionListener = it })
        val rootView = manager.button.rootView as ViewGroup
        // Must come before the visibility and background changes below so the fade captures them.
        TransitionManager.beginDelayedTransition(rootView, transition)
        manager.tick.visibility = View.INVISIBLE
        setButtonBackground(manager.button, R.drawable.bg_premium_carousal_grey)
        // Morphs back 700 ms after the fade starts, whether or not the transition listener has
        // fired.
        handler.postDelayed({
            scheduleListenerCallback(manager)
        }, 700)
    }
    
    /**
     * Morphs the button back and notifies the listener when done.
     */
    private fun scheduleListenerCallback(manager: MorphButtonAnimator) {
        manager.button.morphBack {
            manager.notifyAnimationEnd()
        }
    }
    
    /**
     * Notifies the animation listener that the animation has ended.
     */
    private fun notifyAnimationEnd() {
        animationListener?.onAnimationEnd(null)
    }
    
    /**
     * Replaces the outer layer drawable of the button's state background.
     */
    private fun setButtonBackground(button: CircularProgressButton, backgroundResId: Int) {
        // Assumes a StateListDrawable whose child at index 2 is a LayerDrawable holding layer
        // item_drawable_outer; any other layout throws here.
        val states = button.background as StateListDrawable
        val containerState = states.constantState as DrawableContainer.DrawableContainerState
        val items = containerState.children
        val background = items[2] as LayerDrawable
        background.setDrawableByLayerId(
            R.id.item_drawable_outer,
            button.context.resources.getDrawable(backgroundResId)
        )
    }
    
    /**
     * Creates a fade transition set.
     */
    private fun createFadeTransition(duration: Long): TransitionSet {
        val transition = TransitionSet()
            .addTransition(Fade())
        transition.setDuration(duration)
        transition.setEpicenterCallback(TransitionCallback())
        return transition
    }
    
    /**
     * Transition listener that handles the end of the fade transition.
     */
    private class AnimationTransitionListener(
        private val manager: MorphButtonAnimator,
        private val transition: TransitionSet
    ) : Transition.TransitionListener {
        
        /**
         * A cancelled fade still morphs the button back before reporting the end.
         */
        override fun onTransitionCancel(transition: Transition) {
            manager.button.morphBack {
                manager.notifyAnimationEnd()
            }
            // Detaches itself and clears the field so the animator and transition stop referencing
            // this listener.
            this.transition.removeListener(this)
            this.manager.transitionListener = null
        }
        
        override fun onTransitionEnd(transition: Transition) {
            // The delayed morphBack in runTransition also calls notifyAnimationEnd, independent of
            // this callback.
            manager.animationListener?.onAnimationEnd(null)
            this.transition.removeListener(this)
            this.manager.transitionListener = null
        }
        
        override fun onTransitionPause(transition: Transition) {
            // No action needed
        }
        
        override fun onTransitionResume(transition: Transition) {
            // No action needed
        }
        
        override fun onTransitionStart(transition: Transition) {
            // No action needed
        }
    }
}
