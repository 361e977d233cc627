/*
 * Builds the contacted-profile card, wires its two buttons to accept or cancel the view state, and
 * on a later refresh plays a staged confirmation animation. A click on either button sets
 * wasClicked, and refresh then casts the stored binding and calls animateButtons, which does
 * nothing unless a click happened. Once started, the animation holds animationLock through the
 * fade, the morph and the tick animation, and releases it 350 ms after the tick's end callback.
 * createBinding must run before refresh, because binding is lateinit.
 */
package app.inbox.card2

import android.content.Context
import android.graphics.drawable.Animatable2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import app.contact2.runDelayed
import app.relationship.cta2.AnimationTrigger
import app.alnelix.TransitionLock
import com.zalvara.android.databinding.LayoutCtaRevampInboxCardProfileContactedAlneLixBinding
import com.zalvara.android.ui.morphButton.CircularProgressButton
import com.zalvara.android.utils.animation.setListener
import engagement.BindingFactory
import engagement.callToAction.state.ProfileContactedState
import com.github.florent37.viewanimator.ViewAnimator

internal class AlneLixCardRenderer(
    private val animationLock: TransitionLock
) : BindingFactory<ProfileContactedState>, AnimationTrigger {

    /**
     * Assigned only in createBinding, so reading it from refresh before that throws; it is typed
     * as the base binding, which is why refresh needs a safe cast.
     */
    lateinit var binding: ViewDataBinding

    override fun createBinding(
        context: Context,
        viewState: ProfileContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // Passing false for attachToParent means sceneRoot supplies only layout parameters, and
        // the caller decides where the returned root goes.
        binding = LayoutCtaRevampInboxCardProfileContactedAlneLixBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            btnRemind.bindRemindClick(viewState)
            btnCancel.bindCancelClick(viewState)
        }
        return binding
    }

    /**
     * If binding is some other layout type, the safe cast gives null and nothing animates.
     */
    override fun refresh() {
        (binding as? LayoutCtaRevampInboxCardProfileContactedAlneLixBinding)?.bindViewState()
    }

    /**
     * Both buttons share this flag, and nothing here resets it, so after one click every later
     * refresh replays the animation.
     */
    private var wasClicked = false

    private fun Button.bindRemindClick(viewState: ProfileContactedState) {
        setOnClickListener { onRemindClicked(viewState, it) }
    }

    private fun onRemindClicked(viewState: ProfileContactedState, view: View) {
        // The flag is set before the state call, so a refresh that accept() triggers synchronously
        // already sees the click.
        wasClicked = true
        viewState.accept()
    }

    private fun Button.bindCancelClick(viewState: ProfileContactedState) {
        setOnClickListener { onCancelClicked(viewState, it) }
    }

    private fun onCancelClicked(viewState: ProfileContactedState, view: View) {
        wasClicked = true
        viewState.cancel()
    }

    fun LayoutCtaRevampInboxCardProfileContactedAlneLixBinding.bindViewState() {
        // btnRemind is passed as the positive view, which is hidden after the morph, and btnCancel
        // as the neutral one, which is only faded out.
        animateButtons(btnRemind, btnCancel, btnSendMessageOverlay, ivTick)
    }

    // Morphs the buttons into the overlay only after one of them was clicked.
    fun animateButtons(
        btnPositive: View,
        btnNeutral: View,
        morphedOverlay: CircularProgressButton,
        ivTick: ImageView
    ) {
        if (!wasClicked) return
        // The lock is taken here and released only from animateTick's end listener, so it is held
        // for at least 50 + 100 + 350 + 350 = 850 ms plus the length of the tick animation.
        animationLock.lock()
        ViewAnimator
            .animate(btnPositive, btnNeutral)
            .fadeOut()
            .andAnimate(morphedOverlay)
            .fadeIn()
            .startDelay(50)
            .duration(100)
            .onStop { onMorphComplete(btnPositive, morphedOverlay, ivTick) }
            .start()
    }

    private fun onMorphComplete(
        btnPositive: View,
        morphedOverlay: CircularProgressButton,
        ivTick: ImageView
    ) {
        // Only the positive button's visibility changes; the neutral button keeps the zero alpha
        // left by fadeOut.
        btnPositive.visibility = View.INVISIBLE
        morphedOverlay.startMorph()
        // The overlay remains for 350 ms after startMorph; then it leaves the layout (GONE) and
        // the tick takes over.
        runDelayed(350) {
            morphedOverlay.visibility = View.GONE
            animateTick(ivTick)
        }
    }

    private fun animateTick(ivTick: ImageView) {
        ivTick.visibility = View.VISIBLE
        // Both branches release the lock 350 ms after the drawable's end callback, but only the
        // platform Animatable2 branch also hides the tick again, 100 ms after that callback.
        if (ivTick.drawable is Animatable2Compat) {
            val animatable = ivTick.drawable as Animatable2Compat
            animatable.setListener {
                runDelayed(350) { animationLock.release() }
            }
            animatable.start()
        } else {
            val animatable = ivTick.drawable as Animatable2
            animatable.setListener {
                runDelayed(100) { ivTick.visibility = View.INVISIBLE }
                runDelayed(350) { animationLock.release() }
            }
            animatable.start()
        }
    }
}
