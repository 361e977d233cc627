/*
 * Builds the not-contacted scene, whose cancel button starts a connect request, and plays the
 * button swap and icon animation when trigger is called. find must run first, because it stores
 * the binding that trigger reads from the lateinit field; otherwise trigger throws. startAnimation
 * holds animationLock from its first step until 350 ms after the icon animation ends.
 */
package app.relationship.scene2

import android.content.Context
import android.graphics.drawable.Animatable2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import app.actions.MemberCancelledState
import androidx.core.content.ContextCompat
import app.contact2.runDelayed
import app.text.spans.SpannableBuilder
import app.databinding.BulkNotContactedBinding
import app.relationship.cta2.AnimationTrigger
import app.alnelix.TransitionLock
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.android.utils.animation.setListener
import com.github.florent37.viewanimator.ViewAnimator

/**
* When triggered, the Cancel Button is swapped for a progress button.
* After 350 ms the progress button is replaced with the animated icon,
 * and the animation lock is released 350 ms after the icon animation ends.
* */

class ConnectAnimationViewFactory(val animationLock: TransitionLock) :
    BaseRelationshipView.SceneFinder<MemberCancelledState>, AnimationTrigger {
    override fun find(
        context: Context,
        viewState: MemberCancelledState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return BulkNotContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            // An image span with the tick_blue drawable is placed ahead of the button's existing
            // label, so the layout's label text is kept after the tick; getDrawable's result is
            // forced non-null with !!.
            val text = SpannableBuilder().apply {
                centeredImageSpan(ContextCompat.getDrawable(context, R.drawable.tick_blue)!!, 1) { appendText("") }
                appendText(cancelButton.text.toString())
            }

            cancelButton.text = text.build()

            // The click only calls viewState.connect(); the animation runs later, when trigger is
            // invoked.
            cancelButton.setOnClickListener { viewState.connect() }
            // Saved so that trigger animates the most recently inflated card; a later call to find
            // replaces it.
            binding = this
        }
    }

    override fun trigger() {
        startAnimation(binding)
    }

    lateinit var binding: BulkNotContactedBinding

    fun startAnimation(binding: BulkNotContactedBinding) {
        // Swap the buttons
        animationLock.lock()
        // Both fades start after 50 ms and last 100 ms, so onStop fires about 150 ms after start,
        // and the icon appears about 350 ms after that, near 500 ms.
        ViewAnimator.animate(binding.cancelButton)
            .fadeOut()
            .andAnimate(binding.submitButton)
            .fadeIn()
            .startDelay(50)
            .duration(100)
            .onStop {
                binding.cancelButton.visibility = View.INVISIBLE
                binding.submitButton.hide()
                runDelayed(350) {
                    binding.submitButton.visibility = View.GONE
                    binding.iconImage.visibility = View.VISIBLE
                    val vectorDrawable = binding.iconImage.drawable
                    if (vectorDrawable is Animatable2Compat) {
                        vectorDrawable.setListener { runDelayed(350) { animationLock.release() } }
                        vectorDrawable.start()
                    } else if (vectorDrawable is Animatable2) {
                        vectorDrawable.setListener { runDelayed(350) { animationLock.release() } }
                        vectorDrawable.start()
                    }
                }
            }
            .start()
    }
}
