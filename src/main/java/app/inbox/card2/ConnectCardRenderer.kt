/*
 * Builds the cancelled-member card with one connect button and, on refresh after that button was
 * clicked, fades the button into a progress overlay, morphs it, then plays the status icon
 * animation. animationLock is taken when the animation starts and released 350 ms after the icon's
 * end callback. isSuper only decides whether the avatar is shown. createBinding must run before
 * refresh, which reads the lateinit binding.
 */
package app.inbox.card2

import android.content.Context
import android.graphics.drawable.Animatable2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.ViewDataBinding
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import app.contact2.runDelayed
import app.databinding.CancelledMemberCardBinding
import app.relationship.cta2.AnimationTrigger
import app.alnelix.TransitionLock
import com.zalvara.android.utils.animation.setListener
import engagement.BindingFactory
import engagement.callToAction.state.MemberCancelledState
import com.github.florent37.viewanimator.ViewAnimator

class ConnectCardRenderer(
    val animationLock: TransitionLock,
    private val isSuper: Boolean
) : BindingFactory<MemberCancelledState>, AnimationTrigger {

    /**
     * Typed as the concrete card binding, so refresh can call startAnimation on it without a cast.
     */
    lateinit var binding: CancelledMemberCardBinding

    override fun createBinding(
        context: Context,
        viewState: MemberCancelledState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        binding = CancelledMemberCardBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // Example: isSuper true gives GONE, so the avatar takes no space in the layout.
        binding.avatar.visibility = if (isSuper) View.GONE else View.VISIBLE
        binding.btnRemind.bindConnectClick(viewState)
        return binding
    }

    override fun refresh() {
        // This is a no-op until the connect button has been clicked.
        binding.startAnimation()
    }

    /**
     * Set only by the connect click and never reset here, so every later refresh animates again.
     */
    private var wasClicked = false

    private fun Button.bindConnectClick(viewState: MemberCancelledState) {
        setOnClickListener { onConnectClicked(viewState, it) }
    }

    private fun onConnectClicked(viewState: MemberCancelledState, view: View) {
        wasClicked = true
        viewState.connect()
    }

    // Morphs the button into the progress overlay only after it was clicked.
    fun CancelledMemberCardBinding.startAnimation() {
        if (!wasClicked) return
        // The lock is held for at least 50 + 100 + 350 + 350 = 850 ms plus the icon animation.
        animationLock.lock()
        ViewAnimator
            .animate(btnRemind)
            .fadeOut()
            .andAnimate(progressButton)
            .fadeIn()
            .startDelay(50)
            .duration(100)
            .onStop { onMorphComplete(this) }
            .start()
    }

    /**
     * iw is the same binding that startAnimation ran on, captured through this in onStop.
     */
    private fun onMorphComplete(iw: CancelledMemberCardBinding) {
        iw.btnRemind.visibility = View.INVISIBLE
        iw.progressButton.startMorph()
        // The progress button is removed 350 ms after its morph starts, and the icon is shown in
        // its place.
        runDelayed(350) {
            iw.progressButton.visibility = View.GONE
            iw.animateTick()
        }
    }

    private fun CancelledMemberCardBinding.animateTick() {
        statusIcon.visibility = View.VISIBLE
        // Both branches release the lock 350 ms after the end callback; in neither branch is
        // statusIcon hidden again.
        if (statusIcon.drawable is Animatable2Compat) {
            val animatable = statusIcon.drawable as Animatable2Compat
            animatable.setListener {
                runDelayed(350) { animationLock.release() }
            }
            animatable.start()
        } else {
            val animatable = statusIcon.drawable as Animatable2
            animatable.setListener {
                runDelayed(350) { animationLock.release() }
            }
            animatable.start()
        }
    }
}
