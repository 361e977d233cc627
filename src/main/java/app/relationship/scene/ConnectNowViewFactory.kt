/*
 * Builds the connect-now button scene for a premium member not yet contacted, and animates it
 * afterwards. find inflates the button and records a click; onAction later plays the morph-to-tick
 * animation only if that click happened. While the animation runs, animLock is held.
 */
package app.relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.databinding.ViewDataBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.android.utils.SoundUtils
import app.actions.NotContactedPremiumState
import app.databinding.CtaCaldeVelBinding
import callbacks.ActionCallback
import app.relationship.cta2.AnimLock
import profile.caldevel.MorphButtonAnimator

class ConnectNowViewFactory(val animLock: AnimLock) : BaseRelationshipView.SceneFinder<NotContactedPremiumState>, ActionCallback {

    /**
     * Assigned by find; onAction reads it only after a click, and a click can only come after
     * find.
     */
    lateinit var binding: CtaCaldeVelBinding

    /**
     * Set by the button's click listener and never cleared here; it gates the animation in
     * onAction.
     */
    private var clicked = false

    override fun find(context: Context, viewState: NotContactedPremiumState, sceneRoot: ViewGroup): ViewDataBinding {
        binding = CtaCaldeVelBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            btnMorphConnectNow.setText(R.string.connect_now)
            // The click flag is set first so that a later onAction call sees it.
            btnMorphConnectNow.setOnClickListener { clicked = true; viewState.connect(); SoundUtils(context, R.raw.connect_button_sound) }
        }
        return binding

    }

    override fun onAction() {
        if(clicked) {
            // Held until onAnimationEnd releases it, so the lock spans the whole morph animation.
            animLock.lock()
            val btn = binding.btnMorphConnectNow
            val icon = binding.imgAnimatedTick
            MorphButtonAnimator(btn, icon).apply {
                animationListener = object : Animation.AnimationListener {
                    override fun onAnimationEnd(p0: Animation?) {
                        // Only this callback releases the lock.
                        animLock.release()
                    }

                    override fun onAnimationRepeat(p0: Animation?) {

                    }

                    override fun onAnimationStart(p0: Animation?) {

                    }
                }
            }.start();
        }
    }
}
