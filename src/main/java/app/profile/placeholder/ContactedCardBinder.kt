/*
 * Binds the "profile contacted" inbox card in a standard or VIP layout and plays its animation
 * after a click. find picks the layout from viewState.isVip(), wires remind and cancel to accept
 * or reset the state, records the profile id and keeps the binding. Each click sets the clicked
 * flag. onBind matches the binding's type and hands that layout's views to runMorphAnimation,
 * which acts only after a click. The chain holds animationLock from the first fade until a delay
 * after the tick drawable reports its end.
 */
package app.profile.placeholder

import android.content.Context
import android.graphics.drawable.Animatable2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import app.actions.AcceptableAction
import app.actions.ProfileContactedState
import app.actions.Resettable
import contact2.runDelayed
import databinding.LayoutInboxCardProfileContactedV2Binding
import databinding.LayoutInboxCardProfileContactedVipV2Binding
import app.relationship.cta2.AnimationTrigger
import app.alnelix.TransitionLock
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.android.ui.morphButton.CircularProgressButton
import com.zalvara.android.utils.animation.setListener
import com.github.florent37.viewanimator.ViewAnimator

class ContactedCardBinder(
        private val animationLock : TransitionLock
) : BaseRelationshipView.SceneFinder<ProfileContactedState>,AnimationTrigger{
    /**
     * Only forwards to the SceneFinder default, so caching behaves exactly as that interface
     * defines it.
     */
    override fun findCached(context: Context, viewState: ProfileContactedState, group: ViewGroup): ViewDataBinding? {
        return super.findCached(context, viewState, group)
    }

    /**
     * Assigned in find; onBind throws if it runs before find, since the lateinit property is
     * uninitialised.
     */
    lateinit var binding : ViewDataBinding

    /**
     * Holds the profile id of the state last given to find; reading it before find throws.
     */
    lateinit var label :String

    /**
     * Set by either click listener; while false, runMorphAnimation neither locks nor animates.
     */
    private var clicked = false

    override fun onBind() {
        // A binding of any other type matches neither branch, so nothing is animated.
        when(binding){
            is LayoutInboxCardProfileContactedV2Binding -> (binding as LayoutInboxCardProfileContactedV2Binding).bindContactedCard()
            is LayoutInboxCardProfileContactedVipV2Binding -> (binding as LayoutInboxCardProfileContactedVipV2Binding).bindContactedVipCard()
        }
    }

    private fun Button.bindRemind(viewState: AcceptableAction){
        setOnClickListener {
            clicked =true
            viewState.accept()
        }
    }
    private fun Button.bindCancel(viewState: Resettable){
        setOnClickListener {
            clicked =true
            viewState.reset()
        }
    }

    fun animateTick(ivTick : ImageView){

        ivTick.visibility = View.VISIBLE

        // start the animation
        val dr = ivTick.drawable
        // A compat drawable only schedules the lock release. Otherwise the drawable is cast to the
        // platform Animatable2, whose end callback also hides the tick after 100, before the
        // release at 350.
        if (dr is Animatable2Compat) {
            (dr as Animatable2Compat).setListener(
                    endCallback = {
                        runDelayed(350){ animationLock.release() }
                    })
            (dr as Animatable2Compat).start()
        } else {
            (dr as Animatable2).setListener(
                    endCallback = {
                        runDelayed(100){ivTick.visibility = View.INVISIBLE}
                        runDelayed(350){ animationLock.release() }
                    })
            (dr as Animatable2).start()
        }
    }



    override fun find(context: Context, viewState: ProfileContactedState, sceneRoot: ViewGroup): ViewDataBinding {

        // Both layouts expose btnRemind and btnCancel, so the same click wiring applies to either,
        // with attachToRoot false leaving attachment to the caller.
        binding = if (viewState.isVip()){
            LayoutInboxCardProfileContactedVipV2Binding.inflate(LayoutInflater.from(context),sceneRoot,false).apply {
                btnRemind.bindRemind(viewState)
                btnCancel.bindCancel(viewState)
            }
        }else{
            LayoutInboxCardProfileContactedV2Binding.inflate(LayoutInflater.from(context),sceneRoot,false).apply {
                btnRemind.bindRemind(viewState)
                btnCancel.bindCancel(viewState)
            }
        }
        label = viewState.getProfileId()

        return binding
    }

    /**
     * Once a button was clicked, fades out btnPositive and btnNeutral and fades in
     * the morphed overlay; each card layout passes in its own views.
     */
    fun runMorphAnimation(btnPositive : View,btnNeutral : View, morphedOverlay: CircularProgressButton, ivTick : ImageView){
        if (clicked) {

            // Taken before the fades start and released only from animateTick's end callback, 350
            // after the tick ends.
            animationLock.lock()
            ViewAnimator
                    .animate(btnPositive, btnNeutral)
                    .fadeOut()
                    .andAnimate(morphedOverlay)
                    .fadeIn()
                    .startDelay(50)
                    .duration(100)
                    .onStop {
                        // Fires after the 50 ms start delay and the 100 ms fade. From here the
                        // positive button is hidden and the overlay morph starts.
                        startMorphedOverlay(btnPositive, morphedOverlay, ivTick)
                    }
                    .start()
        }

    }

    fun LayoutInboxCardProfileContactedV2Binding.bindContactedCard(){
        runMorphAnimation(btnRemind,btnCancel,btnSendMessageOverlay,ivTick)

    }

    /**
     * Uses the same view names as the standard layout, so the two extensions differ only in
     * receiver type.
     */
    fun LayoutInboxCardProfileContactedVipV2Binding.bindContactedVipCard(){
        runMorphAnimation(btnRemind,btnCancel,btnSendMessageOverlay,ivTick)
    }

    private fun startMorphedOverlay(btnPositive: View, morphedOverlay: CircularProgressButton ,ivTick : ImageView) {
            btnPositive.visibility = View.INVISIBLE

            morphedOverlay.startMorphAnimation()

            // After 350 the overlay becomes GONE, freeing its space, and the tick animation takes
            // over.
            runDelayed(350){
                morphedOverlay.visibility = View.GONE
                animateTick(ivTick)
            }
        }
}
