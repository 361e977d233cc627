/*
 * Picks which not-contacted profile layout to inflate and, for the default layout, turns a connect
 * tap into a deferred animation. find inflates one of four bindings, but only the last one is kept
 * in animatorBinding and given click listeners. A connect or gated tap sets connectRequested and
 * calls connect on the state. The next onExit consumes that flag, locks animLock when one is
 * supplied, and starts animateFreeAccessPreConnect on the stored binding.
 */
package app.alnelix

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.NotContactedState
import app.databinding.MemberIgnoredProfileBinding
import app.databinding.NotContactedProfileViewBinding
import app.databinding.NotContactedVipBinding
import app.databinding.RecentlyJoinedProfileBinding2
import app.relationship.cta2.AnimationTrigger
import com.zalvara.android.feature.relationship.AccessType
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class ConnectAnimatedSceneFactory(private val isMale: Boolean, private val animLock: TransitionLock?) : BaseRelationshipView.SceneFinder<NotContactedState>, AnimationTrigger {
    /**
     * Set only by listeners attached to animatorBinding, so whenever it is true animatorBinding
     * has already been initialised for onExit to use.
     */
    private var connectRequested: Boolean = false
    private lateinit var animatorBinding: NotContactedProfileViewBinding
    lateinit var viewState: NotContactedState

    override fun onExit() {
        when {
            connectRequested -> {
                // Cleared before animating so that a repeated onExit does not start the animation
                // a second time.
                connectRequested = false
                animLock?.lock()
                animateFreeAccessPreConnect(animatorBinding, animLock)
            }
        }
    }

    override fun find(context: Context, viewState: NotContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        // Order matters: VIP is checked before access type, and ignored is checked inside each
        // branch. For example, a non-VIP RECENTLY_JOINED state that is ignored skips the second
        // branch and ends in MemberIgnoredProfileBinding.
        return when {
            viewState.isVip() -> {
                when {
                    viewState.isIgnored() -> MemberIgnoredProfileBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also {
                        it.viewModel = viewState
                    }
                    else -> NotContactedVipBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also {
                        it.status = viewState
                    }
                }
            }
            (viewState.accessType == AccessType.RECENTLY_JOINED ||
                    viewState.accessType == AccessType.CONNECT_GATED) && !viewState.isIgnored() -> {
                RecentlyJoinedProfileBinding2.inflate(LayoutInflater.from(context), sceneRoot, false).also {
                    it.viewModel = viewState
                }
            }
            else -> {
                when {
                    viewState.isIgnored() -> MemberIgnoredProfileBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also {
                        it.viewModel = viewState
                    }
                    else -> {
                        // Only this branch assigns viewState and animatorBinding; reading either
                        // before this layout has been found throws
                        // UninitializedPropertyAccessException.
                        this.viewState = viewState
                        animatorBinding = NotContactedProfileViewBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                            notContactedProfile = viewState
                            showBanner = viewState.isIgnored()
                            showFooter = viewState.accessType == AccessType.FREE_ACCESS
                            actionFour.setOnClickListener { this@ConnectAnimatedSceneFactory.onConnectClick(viewState, it) }
                            titleText.setOnClickListener { this@ConnectAnimatedSceneFactory.onGatedClick(viewState, it) }
                            selectCheckBox.setOnClickListener { this@ConnectAnimatedSceneFactory.onInfoClick(it) }
                        }
                        animatorBinding
                    }
                }
            }
        }
    }


    private fun onConnectClick(viewState: NotContactedState, view: View) {
        // Disables the button for 1000 ms so that a quick second tap cannot call connect twice.
        animatorBinding.actionFour.isEnabled = false
        animatorBinding.actionFour.postDelayed({
            reEnableConnectButton()
        }, 1000)

        connectRequested = true
        viewState.connect()
    }

    private fun reEnableConnectButton() {
        animatorBinding.actionFour.isEnabled = true
    }


    private fun onGatedClick(viewState: NotContactedState, view: View) {
        // Sets the same flag and makes the same connect call as a connect tap, but without the
        // 1000 ms disable.
        connectRequested = true
        viewState.connect()
    }

    private fun onInfoClick(view: View) {
        ReminderTooltips.showFreeAccessTooltips(view, isMale)
    }
}
