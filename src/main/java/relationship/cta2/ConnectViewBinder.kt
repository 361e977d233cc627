/*
 * Builds the not-contacted relationship scene and plays its connect animation while holding a
 * TransitionLock. find inflates the layout, puts a tick icon before the cancel button's label,
 * wires that button's click to viewState.connect and stores the binding. trigger animates that
 * stored binding: the button slides onto the submit button and fades, the submit button hides,
 * then the animated icon shows and plays.
 */
package relationship.cta2

import app.actions.NotContactedState
import android.content.Context
import android.graphics.drawable.Animatable2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import app.databinding.BulkNotContactedBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.android.utils.animation.setListener
import app.alnelix.TransitionLock
import app.contact2.runDelayed
import app.relationship.cta2.AnimationTrigger
import androidx.core.content.ContextCompat
import app.text.spans.SpannableBuilder

class ConnectViewBinder(
    private val animationLock: TransitionLock
) : BaseRelationshipView.SceneFinder<NotContactedState>, AnimationTrigger {

    /**
     * Set only by find; calling trigger before find throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BulkNotContactedBinding

    /**
     * The layout is inflated without attaching it to sceneRoot. The returned binding is also kept
     * for trigger, so a later find replaces the one trigger animates.
     */
    override fun find(
        context: Context, viewState: NotContactedState, sceneRoot: ViewGroup
    ): ViewDataBinding {
        val layoutInflater = LayoutInflater.from(context)
        val vb = BulkNotContactedBinding.inflate(layoutInflater, sceneRoot, false)

        val cancelButtonText = SpannableBuilder().apply {
            // The tick goes in front of the button's existing label; the !! throws if the drawable
            // can't be loaded.
            centeredImageSpan(ContextCompat.getDrawable(context, R.drawable.tick_blue)!!, 1) { appendText("") }
            appendText(vb.cancelButton.text.toString())
        }.build()

        vb.cancelButton.text = cancelButtonText
        vb.cancelButton.setOnClickListener {
            onConnectClick(viewState, it)
        }

        binding = vb

        return binding
    }

    override fun findCached(
        context: Context, viewState: NotContactedState, group: ViewGroup
    ): ViewDataBinding? {
        return super.findCached(context, viewState, group)
    }

    override fun trigger() {
        playEntranceAnimation(binding)
    }

    private fun onConnectClick(viewState: NotContactedState, view: View) {
        viewState.connect()
    }

    /**
     * owner is passed in so the delayed callbacks release this binder's lock.
     */
    private fun onAnimationEnd(bulk: BulkNotContactedBinding, owner: ConnectViewBinder) {
        bulk.cancelButton.visibility = (View.INVISIBLE)
        bulk.submitButton.hide()

        // Swap the button for the animated icon; the lock is released a moment after the icon finishes
        runDelayed(350) {
            bulk.submitButton.visibility = (View.GONE)
            bulk.iconImage.visibility = (View.VISIBLE)
            val drawable = bulk.iconImage.drawable
            // Both the compat and the platform Animatable2 types are handled; each releases the
            // lock 350 ms after its animation ends.
            if (drawable is Animatable2Compat) {
                drawable.setListener {
                    runDelayed(350) {
                        owner.animationLock.release()
                    }
                }
                drawable.start()
            } else if (drawable is Animatable2) {
                drawable.setListener {
                    runDelayed(350) {
                        owner.animationLock.release()
                    }
                }
                drawable.start()
            }
        }
    }

    /**
     * Takes the lock before animating. The 100 ms delay plus the 50 ms run puts onAnimationEnd at
     * about 150 ms, and the icon appears near 500 ms. The lock is freed 350 ms after the icon's
     * own animation ends.
     */
    fun playEntranceAnimation(bulk: BulkNotContactedBinding) {
        animationLock.lock()
        // Fades the button out onto the progress button's place.
        bulk.cancelButton.animate()
            .alpha(0f)
            .x(bulk.submitButton.x)
            .y(bulk.submitButton.y)
            .withLayer()
            .setDuration(50)
            .setStartDelay(100)
            .withEndAction { onAnimationEnd(bulk, this) }
            .start()
    }
}
