package app.connect.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import animation.startPreConnectAnimation
import app.databinding.CtaRevampMemberIgnoredProfileViewBinding
import app.databinding.CtaRevampNotContactedProfileViewBinding
import app.databinding.NotContactedVipProfileBinding
import app.databinding.RecentlyJoinedProfileBinding
import app.relationship.cta2.AnimationTrigger
import app.alnelix.ReminderTooltips
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import engagement.BindingFactory
import app.relationship.cta2.AnimLock
import engagement.callToAction.state.NotContactedState

/**
 * A class responsible for creating UI layouts for different call-to-action (CTA) scenarios.
 *
 * This class inflates and binds the appropriate layout based on the given `NotContactedState`,
 * such as VIP, ignored, recently joined / connect gated, or the animated not contacted layout,
 * and manages different interaction behaviors for each state.
 *
 * The pre-connect animation is started from [lockAnimation] once a connect click happened on the
 * animated layout, locking the optional `AnimLock` first.
 *
 * @property isMale Indicates whether the user is male, passed to the free access tooltip.
 * @property animLock Optional `AnimLock` instance locked before the animation is started.
 */
class AnimatedCtaScene(
    private val isMale: Boolean,
    private val animLock: AnimLock?,
) : BindingFactory<NotContactedState>, AnimationTrigger {

    /**
     * Becomes true only after a header or fourth-button click on the animated layout. Until then
     * lockAnimation() does nothing.
     */
    private var animationPlayed = false
    /**
     * Assigned only when the animated layout is inflated. The clicks that set animationPlayed are
     * only wired on that layout, so lockAnimation() never reads it before it is set.
     */
    private lateinit var animatorBinding: CtaRevampNotContactedProfileViewBinding
    /**
     * Assigned only on the animated branch, so it keeps the state from the last animated inflate.
     */
    lateinit var viewState: NotContactedState

    /**
     * Locks first, so the lock is already held when the pre-connect animation starts. The same
     * lock is passed on to the animation.
     */
    override fun lockAnimation() {
        if (animationPlayed) {
            animLock?.lock()
            startPreConnectAnimation(animatorBinding, animLock)
        }
    }

    /**
     * Branch order matters. VIP is checked first: ignored VIP gets the ignored layout, other VIP
     * gets the VIP layout. Next, non-ignored RECENTLY_JOINED or CONNECT_GATED get the gated
     * layout. Remaining non-ignored states get the animated layout, and the rest get the ignored
     * layout.
     */
    override fun createBinding(
        context: Context,
        viewState: NotContactedState,
        sceneRoot: ViewGroup,
    ): ViewDataBinding {

        return if (viewState.isVip) {
            if(viewState.isIgnored)
            {
                CtaRevampMemberIgnoredProfileViewBinding.inflate(
                    LayoutInflater.from(context), sceneRoot, false,
                ).apply {
                    firstButton.setOnClickListener { onConnectClick(viewState, it) }
                }
            }else
            {
                NotContactedVipProfileBinding.inflate(
                    LayoutInflater.from(context), sceneRoot, false,
                ).apply {
                    firstButton.setOnClickListener { onInfoClick(viewState, it) }
                    secondButton.setOnClickListener { onGroupClick(viewState, it) }
                }

            }

        } else if ((viewState.accessType == AccessType.RECENTLY_JOINED || viewState.accessType == AccessType.CONNECT_GATED) && !viewState.isIgnored) {
            RecentlyJoinedProfileBinding.inflate(
                LayoutInflater.from(context), sceneRoot, false,
            ).apply {
                avatarImage.setOnClickListener { onGatedClick(viewState, it) }
            }
        } else if (!viewState.isIgnored) {
            this.viewState = viewState
            CtaRevampNotContactedProfileViewBinding.inflate(
                LayoutInflater.from(context), sceneRoot, false
            ).apply {

                // isIgnored is false on this branch, so only FREE_ACCESS hides group1.
                val shouldDisableContentGroup = viewState.isIgnored || viewState.accessType == (AccessType.FREE_ACCESS)

                group1.visibility = when {
                    shouldDisableContentGroup -> View.GONE
                    else -> View.VISIBLE
                }
                // The free access button is shown exactly when group1 is hidden, so only one of
                // the two is visible.
                btnFreeAccess.visibility =
                    when {
                        viewState.accessType == (AccessType.FREE_ACCESS) -> View.VISIBLE
                        else -> View.GONE
                    }

                // Stored before the listeners are set so the click handlers and lockAnimation()
                // can reach this binding.
                animatorBinding = this
                fourthButton.setOnClickListener { onAnimatedClick(this@AnimatedCtaScene, viewState, it) }
                titleText.setOnClickListener { onHeaderClick(this@AnimatedCtaScene, viewState, it) }
                btnFreeAccess.setOnClickListener { onLockClick(this@AnimatedCtaScene, it) }
            }
        } else {
            CtaRevampMemberIgnoredProfileViewBinding.inflate(
                LayoutInflater.from(context), sceneRoot, false,
            ).apply {
                firstButton.setOnClickListener { onPremiumClick(viewState, it) }
            }

        }
    }

    /**
     * Handles the click event for the connect button on the
     * ignored VIP layout and initiates the connect action in the provided view state.
     */

    private fun onConnectClick(
        viewState: NotContactedState,
        view: View
    ) {
        viewState.connect()
    }

    /**
     * Handles the click event for the header in the animated view and triggers a connection action,
     * while also setting a flag to indicate that the animation has been played.
     */

    private fun onHeaderClick(
        animatedCtaScene: AnimatedCtaScene,
        viewState: NotContactedState,
        view: View
    ) {
        animatedCtaScene.animationPlayed = true
        viewState.connect()
    }


    /**
     * Handles the click event for the free access button on the
     * not contacted layout, that shows a tooltip
     */

    private fun onLockClick(
        scene: AnimatedCtaScene,
        view: View
    ) {
        ReminderTooltips.showFreeAccessTooltips(view, scene.isMale)
    }


    /**
     * Handles the click event for the connect button on the
     * not contacted ignored layout
     */

    private fun onPremiumClick(viewState: NotContactedState, view: View) {
        viewState.connect()
    }


    /**
     * Handles the click event for the first button on the
     * not contacted vip layout
     */

    private fun onInfoClick(viewState: NotContactedState, view: View) {
        viewState.remind()
    }

    /**
     * Handles the click event for the second button on the
     * not contacted vip layout
     */

    private fun onGroupClick(viewState: NotContactedState, view: View) {
        viewState.connect()
    }


    /**
     * Handles the click event for the recently joined and connect gated view on the
     * not contacted scene.
     */

    private fun onGatedClick(viewState: NotContactedState, view: View) {
        viewState.connect()
    }


    /**
     * Handles the click event for the animated view in the animated cta layout,
     * initiates a connection action, and disables the button temporarily
     * to prevent multiple clicks.
     */

    private fun onAnimatedClick(
        animatedCtaScene: AnimatedCtaScene,
        viewState: NotContactedState,
        view: View
    ) {
        // Disables the button for 1000 ms to stop repeated connect() calls. The re-enable is
        // posted on the same button.
        animatedCtaScene.animatorBinding.fourthButton.isEnabled = false
        animatedCtaScene.animatorBinding.fourthButton.postDelayed(
            {
                enableAnimatedButton(animatedCtaScene)
            },
            1000,
        )
        // Set before connect(), so any lockAnimation() call from then on starts the animation.
        animatedCtaScene.animationPlayed = true
        viewState.connect()
    }


    /**
     * Re-enables the fourth button in the animated binding instance after a delay,
     * allowing the fourth button interaction once again.
     */

    private fun enableAnimatedButton(animatedCtaScene: AnimatedCtaScene) {
        animatedCtaScene.animatorBinding.fourthButton.isEnabled = true

    }
}
