/*
 * Builds the scene for a member not yet contacted, choosing the layout from viewState.accessType.
 * Recently-joined and connect-gated members get a card whose AccentColor callback connects
 * directly. Every other access type gets the morph connect button, which records a click so that
 * onAction can animate it under animLock, as ConnectNowViewFactory does.
 */
package app.relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.databinding.ViewDataBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.relationship.AccessType
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.android.utils.SoundUtils
import app.actions.NotContactedState
import app.databinding.CtaCaldeVelBinding
import app.databinding.NotContactedRecentlyJoinedCardBinding
import callbacks.ActionCallback
import app.relationship.cta2.AnimLock
import profile.caldevel.MorphButtonAnimator

class ConnectOrRecentViewFactory(val animLock: AnimLock) : BaseRelationshipView.SceneFinder<NotContactedState>, ActionCallback {

    /**
     * Set only by the morph button's click listener and never reset; the card path leaves it
     * unchanged.
     */
    private var clicked = false

    /**
     * Holds whichever binding find inflated last. onAction animates only when it is a
     * CtaCaldeVelBinding.
     */
    private var binding: ViewDataBinding? = null

    override fun find(context: Context, viewState: NotContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        // For example, AccessType.RECENTLY_JOINED yields the card binding, while any access type
        // not listed falls to the morph button.
        binding =  when (viewState.accessType) {
            AccessType.RECENTLY_JOINED, AccessType.CONNECT_GATED -> NotContactedRecentlyJoinedCardBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                cardState = viewState
                // The card binding calls this callback's onAction; it creates the sound helper and
                // then connects, and sets no click flag.
                recentJoiner = object : AccentColor {
                    override fun onAction() {
                        SoundUtils(context, R.raw.connect_button_sound)
                        viewState.connect()
                    }
                }
            }
            else -> CtaCaldeVelBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                btnMorphConnectNow.setText(R.string.connect_now)
                btnMorphConnectNow.setOnClickListener { clicked = true; viewState.connect(); SoundUtils(context, R.raw.connect_button_sound) }
            }

        }
        // Both branches of the when assign a binding just before this line, so it is non-null
        // here.
        return binding!!
    }

    override fun onAction() {
        // Only the morph button's binding animates, so the lock is taken only when find last
        // inflated it; the recently-joined card would leave it held with nothing to release it.
        if(clicked && binding is CtaCaldeVelBinding) {
            animLock.lock()
            (binding as? CtaCaldeVelBinding)?.let {
                val btn = it.btnMorphConnectNow
                val icon = it.imgAnimatedTick
                MorphButtonAnimator(btn, icon).apply {
                    animationListener = object : Animation.AnimationListener {
                        override fun onAnimationEnd(p0: Animation?) {
                            // This is the only release of the lock taken above.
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
}
