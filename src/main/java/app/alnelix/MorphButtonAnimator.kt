/*
 * Lets callers follow a MorphButtonToTickViewDR morph through an Animation.AnimationListener: play
 * signals start, starts the morph and signals end when the button reports it.
 */
package app.alnelix

import android.view.animation.Animation
import com.zalvara.android.feature.relationship.connect.MorphButtonToTickViewDR

class MorphButtonAnimator(private val button: MorphButtonToTickViewDR) {

    var listener: Animation.AnimationListener? = null

    private fun runMorph() {
        listener?.onAnimationStart(null)
        button.startMorph()
        // The listener is read when the end callback fires, and both events pass null as the
        // Animation.
        button.setListener({}) {
            listener?.onAnimationEnd(null)
        }
    }

    fun play() {
        runMorph()
    }
}
