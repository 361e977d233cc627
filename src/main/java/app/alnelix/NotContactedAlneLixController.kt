package app.alnelix

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.NotContactedState
import app.actions.AlneLixCtaState
import app.databinding.MemberIgnoredConnectBinding
import app.databinding.MemberIgnoredProfileBinding
import app.databinding.NotContactedProfileViewBinding
import app.databinding.NotContactedAlneLixProfileBinding
import app.databinding.NotContactedVipBinding
import app.databinding.NotContactedVipAlneLixBinding
import app.databinding.RecentlyJoinedProfileBinding2
import app.premium2.DailyLimitListener
import app.relationship.cta2.AnimationTrigger
import app.alnelix.ui.AlneLixUiHelpers
import animation.AlneLixAnimations
import com.zalvara.android.feature.relationship.AccessType
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.extensions.isDrawnAndVisibleOnScreen

/**
 * Scene finder for the not-contacted state of a non-premium member.
 *
 * Picks the ignored, VIP, Super Connect profile or recently-joined layout, wires their buttons
 * and, after a connect from the Super Connect profile scene, plays the connect animation.
 */
class NotContactedAlneLixController(private val mAlneLixCtaState: AlneLixCtaState, private val isMale: Boolean, private val animLock: TransitionLock?) :
    BaseRelationshipView.SceneFinder<NotContactedState>, AnimationTrigger, DailyLimitListener {

    // Bindings created during [find] for the currently-shown scene.
    private lateinit var layoutNotContactedAlneLixProfileViewBinding: NotContactedAlneLixProfileBinding
    /**
     * Declared lateinit; the shown find never assigns it.
     */
    private lateinit var layoutNotContactedProfileViewBinding: NotContactedProfileViewBinding
    private lateinit var layoutNotContactedVipAlneLix: NotContactedVipAlneLixBinding

    /** Set once a connect was sent from the Super Connect profile scene, so the connect animation may play. */
    private var animating = false

    /**
     * Connect button of the Super Connect profile scene: blocks further taps for a second,
     * marks the animation as pending and connects.
     */
    private fun onLockedConnectClick(
        fragmentView: NotContactedAlneLixProfileBinding,
        controller: NotContactedAlneLixController,
        model: NotContactedState,
        view: View
    ) {
        // Disables buttonOne for 1000 ms so repeated taps within that second cannot send another
        // connect.
        fragmentView.buttonOne.isEnabled = false
        // Re-enabled through the view's post queue, so it runs on the UI thread after the delay.
        fragmentView.buttonOne.postDelayed({ fragmentView.reenableAlneLix() }, 1_000)
        // Set before model.connect() so a playConnectAnimation call made after the connect finds
        // it true.
        controller.animating = true
        model.connect()
    }

    /**
     * Re-enables the connect button after the delay set in [onLockedConnectClick].
     */
    private fun NotContactedAlneLixProfileBinding.reenableAlneLix() {
        buttonOne.isEnabled = true
    }

    private fun onProfileNotContactedClick(
        controller: NotContactedAlneLixController,
        model: NotContactedState,
        view: View
    ) {
        // Marks the animation as pending like buttonOne, but leaves the button enabled and has no
        // delay.
        controller.apply { animating = true }
        model.connect()
    }

    private fun onProfileAlneLixClick(model: NotContactedState, view: View) {
        if (ZalvaraUtils.isDoubleClicked()) return
        model.cancel()
    }

    /**
     * Shows the free access tooltips on the tapped view.
     */
    private fun onProfileInfoClick(controller: NotContactedAlneLixController, view: View) {
        ReminderTooltips.showFreeAccessTooltips(view, controller.isMale)
    }

    private fun onBoardingSecondaryClick(model: NotContactedState, view: View) {
        if (ZalvaraUtils.isDoubleClicked()) return
        model.cancel()
    }

    private fun onBoardingCloseClick(model: NotContactedState, view: View) {
        model.cancel()
    }

    private fun onBoardingHelpClick(model: NotContactedState, view: View) {
        model.refreshState()
    }

    private fun onBoardingConnectClick(model: NotContactedState, view: View) {
        model.connect()
    }

    private fun onBoardingAlneLixClick(model: NotContactedState, view: View) {
        if (ZalvaraUtils.isDoubleClicked()) return
        model.cancel()
    }

    /**
     * Plays the connect animation on the scene that was built, once a connect was sent from
     * the Super Connect profile scene; the lock is taken first.
     */
    override fun playConnectAnimation() {
        if (animating) {
            // animLock may be null; in that case the animation runs without taking a lock.
            animLock?.lock()
            // Priority: the profile binding first, then the VIP binding; a later find call does
            // not clear earlier bindings.
            if (this::layoutNotContactedAlneLixProfileViewBinding.isInitialized) {
                ConnectAnimations.animateAlneLixPreConnect(layoutNotContactedAlneLixProfileViewBinding, animLock)
            } else if (this::layoutNotContactedVipAlneLix.isInitialized) {
                ConnectAnimations.animateConnectFlow(layoutNotContactedVipAlneLix, animLock)
            } else {
                ConnectAnimations.animateFreeAccessPreConnect(layoutNotContactedProfileViewBinding, animLock)
            }
        }
    }

    /**
     * Shows the daily limit tooltip on the Super Connect button of the profile scene,
     * only while that button is drawn and visible on screen.
     */
    override fun showAlneLixLimit(alneLixDailyLimit: Int, onFinished: () -> Unit) {
        // Only the profile scene gets the tooltip here. When that binding is not set, onFinished
        // is never called.
        if (this::layoutNotContactedAlneLixProfileViewBinding.isInitialized) {
            if ((layoutNotContactedAlneLixProfileViewBinding.btnAlneLix).isDrawnAndVisibleOnScreen()) {
                AlneLixUiHelpers.showReplenishTooltip((layoutNotContactedAlneLixProfileViewBinding.btnAlneLix), alneLixDailyLimit) {
                    onFinished()
                }
            }
        }
    }

    override fun find(
        context: Context,
        viewState: NotContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return if (viewState.isIgnored()) {
            // && binds tighter than ||, so this reads as (VIP and VIP cta disabled) or
            // RECENTLY_JOINED or CONNECT_GATED.
            if (viewState.isVip() && !mAlneLixCtaState.isVipCtaEnabled() || viewState.getAccessType() == AccessType.RECENTLY_JOINED || viewState.getAccessType() == AccessType.CONNECT_GATED) {
                MemberIgnoredProfileBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also {
                    it.viewModel = viewState
                }
            } else {
                // Every other ignored case gets the connect layout, whose secondary button is
                // guarded against double taps.
                MemberIgnoredConnectBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                    profileItem = viewState
                    userItem = mAlneLixCtaState
                    secondaryButton.setOnClickListener { onBoardingSecondaryClick(viewState, it) }
                }
            }
        } else if (viewState.isVip()) {
            // The ignored branch is already handled above, so this is a non-ignored VIP member.
            if (!mAlneLixCtaState.isVipCtaEnabled()) {
                NotContactedVipBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also {
                    it.status = viewState
                }
            } else {
                NotContactedVipAlneLixBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also {
                    // Reveal the tile only when the onboarding cta is shown.
                    if (mAlneLixCtaState.getCanShowOnBoardingCta()) AlneLixAnimations.animateTileIn(it)
                    it.btnAlneLixOnBoarding.setOnClickListener { view -> onBoardingCloseClick(viewState, view) }
                    it.firstButton.setOnClickListener { view -> onBoardingHelpClick(viewState, view) }
                    it.secondButton.setOnClickListener { view -> onBoardingConnectClick(viewState, view) }
                    it.btnAlneLix.setOnClickListener { view -> onBoardingAlneLixClick(viewState, view) }
                    layoutNotContactedVipAlneLix = it
                }
            }
        } else if (viewState.getAccessType() != AccessType.CONNECT_GATED && viewState.getAccessType() != AccessType.RECENTLY_JOINED) {
            NotContactedAlneLixProfileBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also {
                it.connectModel = viewState
                it.profileModel = mAlneLixCtaState
                // Assigned before listeners are set, so playConnectAnimation and
                // showAlneLixLimit see it once any tap can happen.
                layoutNotContactedAlneLixProfileViewBinding = it
                // Entrance animation when the onboarding cta is shown.
                if (mAlneLixCtaState.getCanShowOnBoardingCta()) startSlideInAnimation(it)
                // Passes this binding so the handler disables this scene's buttonOne, not one from
                // another find call.
                it.buttonOne.setOnClickListener { view -> onLockedConnectClick(it, this, viewState, view) }
                it.textOne.setOnClickListener { view -> onProfileNotContactedClick(this, viewState, view) }
                it.btnAlneLix.setOnClickListener { view ->
                    kotlin.run { onProfileAlneLixClick(viewState, view) }
                }
                it.checkBox.setOnClickListener { view -> onProfileInfoClick(this, view) }
            }
        } else {
            RecentlyJoinedProfileBinding2.inflate(LayoutInflater.from(context), sceneRoot, false).also {
                it.viewModel = viewState
            }
        }
    }

    override fun findCached(
        context: Context,
        viewState: NotContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding? {
        return super.findCached(context, viewState, sceneRoot)
    }
}
