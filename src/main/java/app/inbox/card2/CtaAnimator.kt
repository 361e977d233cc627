/*
 * Builds the profile-contacted call-to-action card, choosing the VIP or regular layout from the
 * view state, and plays its confirm animation. createBinding must run first: it inflates the
 * layout, wires both buttons and stores the binding and profile id that later calls read. A click
 * on either button sets the confirmed flag. bindViewBinding then dispatches on the binding's type
 * to startMorph, which animates only after such a click. The TransitionLock is held from the
 * fade-out until the callback given to the tick drawable's listener runs and a further delay
 * passes.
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
import engagement.callToAction.state.ProfileContactedState
import com.zalvara.android.ui.morphButton.CircularProgressButton
import com.zalvara.android.utils.animation.setListener
import contact.runDelayed
import databinding.LayoutCtaRevampInboxCardProfileContactedBinding
import databinding.LayoutCtaRevampInboxCardProfileContactedVipBinding
import engagement.BindingFactory
import app.relationship.cta2.AnimationTrigger
import app.alnelix.TransitionLock
import viewanimation.ViewAnimations

class CtaAnimator(private val animationLock: TransitionLock) : BindingFactory<ProfileContactedState>, AnimationTrigger {
    /**
     * Either button sets this flag and nothing here resets it; startMorph does nothing while it is
     * false.
     */
    private var confirmed = false
    lateinit var binding: ViewDataBinding
    lateinit var profielId: String

    private fun setupConfirmClick(button: Button, viewState: ProfileContactedState) {
        button.setOnClickListener {
            // reading the id fails fast if it was never set
            profielId
            confirmed = true
            viewState.accept()
        }
    }
    private fun setupCancelClick(button: Button, viewState: ProfileContactedState) {
        button.setOnClickListener {
            confirmed = true
            viewState.connect()
        }
    }

    /**
     * A binding of any other type is ignored; reading binding before createBinding throws because
     * it is lateinit.
     */
    override fun bindViewBinding() {
        when (val b = binding) {
            is LayoutCtaRevampInboxCardProfileContactedBinding -> {
                b.startMorphForContacted()
            }
            is LayoutCtaRevampInboxCardProfileContactedVipBinding -> {
                b.startMorphForContactedVip()
            }
        }

    }

    fun animateTick(ivTick: ImageView){
        ivTick.setVisibility(View.VISIBLE)
        when(val d = ivTick.drawable){
            is Animatable2Compat -> {
                d.setListener(null, {
                    runDelayed(350){
                        animationLock.release()
                    }
                })
                d.start()
            }
            else ->{
                // A drawable that is not Animatable2Compat must be Animatable2, otherwise this
                // cast throws ClassCastException.
                val animatable = d as Animatable2
                animatable.setListener(null, {
                    // Only this branch hides the tick again, after 100, ahead of the lock release
                    // scheduled at 350.
                    runDelayed(100){ ivTick.setVisibility(View.INVISIBLE) }
                    runDelayed(350){animationLock.release()}
                })
                animatable.start()
            }
        }


    }

    override fun createBinding(
        context: Context,
        viewState: ProfileContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        val p = if (viewState.isVip) {
            val b = LayoutCtaRevampInboxCardProfileContactedVipBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            setupConfirmClick(button = b.btnRemind, viewState = viewState)
            setupCancelClick(button = b.btnCancel, viewState = viewState)
            b
        } else {
            val b = LayoutCtaRevampInboxCardProfileContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            setupConfirmClick(button = b.btnRemind, viewState = viewState)
            setupCancelClick(button = b.btnCancel, viewState = viewState)
            b
        }
        // Stored after the clicks are wired; bindViewBinding and the click handlers read these
        // fields later.
        binding = p
        profielId = viewState.profileId
        return binding
    }

    fun startMorph(btnPositive: View, btnNeutral: View, morphedOverlay: CircularProgressButton, ivTick: ImageView) {
        if(confirmed) {
            animationLock.lock()
            // Example: after a click, both buttons fade out and the overlay fades in, starting
            // after a delay of 50 and lasting 100. onStop then hides the positive button, morphs
            // the overlay and, after 350, swaps the overlay for the tick.
            ViewAnimations.animate( btnPositive,btnNeutral).fadeOut()
                .andAnimate( morphedOverlay).fadeIn()
                .startDelay(50).duration(100).onStop {
                    btnPositive.setVisibility(View.INVISIBLE)
                    morphedOverlay.startMorphAnimation()
                    runDelayed(350){
                        morphedOverlay.setVisibility(View.GONE)
                        animateTick(ivTick)
                    }
                }.start()
        }
    }

    /**
     * Both extensions pass the same four views, so either layout runs the same animation.
     */
    fun LayoutCtaRevampInboxCardProfileContactedBinding.startMorphForContacted() {
        val btnPositive = btnRemind
        val btnNeutral = btnCancel
        val morphedOverlay = btnSendMessageOverlay
        val ivTick = this.ivTick

        startMorph(btnPositive, btnNeutral, morphedOverlay, ivTick)
    }

    fun LayoutCtaRevampInboxCardProfileContactedVipBinding.startMorphForContactedVip() {
        val btnPositive = btnRemind
        val btnNeutral = btnCancel
        val morphedOverlay = btnSendMessageOverlay
        val ivTick = this.ivTick

        startMorph(btnPositive, btnNeutral, morphedOverlay, ivTick)
    }

}
