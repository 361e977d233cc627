/*
 * Binds the super-connect "profile contacted" card and plays its animation after a click. find
 * inflates the layout and wires the remind and cancel buttons to accept or reset the view state.
 * Each click also sets the clicked flag. onBind later passes the binding's own views to
 * runMorphAnimation, which does nothing unless that flag is set. The chain holds animationLock
 * from the first fade until a delay after the tick drawable ends, and find must run before onBind.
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
import databinding.LayoutInboxCardSuperConnectProfileContactedV2Binding
import app.relationship.cta2.AnimationTrigger
import app.alnelix.TransitionLock
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.android.ui.morphButton.CircularProgressButton
import com.zalvara.android.utils.animation.setListener
import com.github.florent37.viewanimator.ViewAnimator

class AlneLixContactedBinder(
        private val animationLock: TransitionLock
) : BaseRelationshipView.SceneFinder<ProfileContactedState>, AnimationTrigger {

    /**
     * Set by find and read by onBind, so calling onBind first throws because the lateinit property
     * is still uninitialised.
     */
    lateinit var binding : ViewDataBinding

    /**
     * Starts false and is set by either button's click listener, and runMorphAnimation skips all
     * its work while it is false.
     */
    private var clicked = false

    override fun onBind() {
        when(binding){
            is LayoutInboxCardSuperConnectProfileContactedV2Binding -> (binding as LayoutInboxCardSuperConnectProfileContactedV2Binding).bindAlneLixContacted()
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
        // platform Animatable2, whose end callback also hides the tick after a delay of 100.
        if (dr is Animatable2Compat) {
            (dr as Animatable2Compat).setListener(
                    endCallback = {
                        runDelayed(350){ animationLock.release() }
                    })
            (dr as Animatable2Compat).start()
        } else {
            (dr as Animatable2).setListener(
                    endCallback = {
                        runDelayed(100){ ivTick.visibility = View.INVISIBLE }
                        runDelayed(350){ animationLock.release() }
                    })
            (dr as Animatable2).start()
        }
    }




    override fun find(context: Context, viewState: ProfileContactedState, sceneRoot: ViewGroup): ViewDataBinding {

        // With attachToRoot false, the caller adds the view to sceneRoot. The binding is kept so
        // onBind can match its type.
        binding = LayoutInboxCardSuperConnectProfileContactedV2Binding.inflate(LayoutInflater.from(context),sceneRoot,false)
                .apply {
                    btnRemind.bindRemind(viewState)
                    btnCancel.bindCancel(viewState)
        }

        return binding
    }

    /**
     * Once a button was clicked, fades out btnPositive and btnNeutral and fades in
     * the morphed overlay; the card layout passes in its own views.
     */
    fun runMorphAnimation(btnPositive : View,btnNeutral : View, morphedOverlay: CircularProgressButton, ivTick : ImageView){
        if (clicked) {

            // Released only from animateTick's end callback, so the lock spans fades, morph and
            // tick.
            animationLock.lock()
            ViewAnimator
                    .animate(btnPositive, btnNeutral)
                    .fadeOut()
                    .andAnimate(morphedOverlay)
                    .fadeIn()
                    .startDelay(50)
                    .duration(100)
                    .onStop {
                        // Runs once both fades stop, after the 50 ms start delay plus the 100 ms
                        // duration.
                        startMorphedOverlay(btnPositive, morphedOverlay, ivTick)
                    }
                    .start()
        }

    }

    fun LayoutInboxCardSuperConnectProfileContactedV2Binding.bindAlneLixContacted(){
        runMorphAnimation(btnRemind,btnCancel,btnSendMessageOverlay,ivTick)

    }

    private fun startMorphedOverlay(btnPositive: View, morphedOverlay: CircularProgressButton ,ivTick : ImageView) {
            btnPositive.visibility = View.INVISIBLE

            morphedOverlay.startMorphAnimation()

            // The morph gets a delay of 350 before the overlay is removed and the tick takes its
            // place.
            runDelayed(350){
                morphedOverlay.visibility = View.GONE
                animateTick(ivTick)
            }
        }
}
