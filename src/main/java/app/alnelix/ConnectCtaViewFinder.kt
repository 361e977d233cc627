/*
 * Picks and inflates the data-binding layout for a profile that has not been contacted yet,
 * choosing by access gating, ignored status, VIP status and the AlneLix CTA state, and wires its
 * buttons to the view state. find stores the connect and AlneLix layouts it inflates in fields so
 * later calls can reach their buttons. animateConnectButtons morphs a send-message button into a
 * tick once that button has been tapped, holding animLock until the morph ends. showAlneLixLimit
 * anchors a replenish tooltip on any cached AlneLix button that is drawn and visible. Both calls
 * act only on layouts that find has already inflated.
 */
package app.alnelix

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import app.actions.NotContactedState
import app.actions.AlneLixCtaState
import app.databinding.MemberIgnoredProfileViewBinding
import app.databinding.NotContactedBinding
import app.databinding.NotContactedDrBinding
import app.databinding.NotContactedAlneLixBinding
import app.databinding.NotContactedVipAlneLixBinding
import app.databinding.ProfileRecentlyJoinedBinding
import app.premium2.DailyLimitListener
import app.relationship.cta2.AnimationTrigger
import app.alnelix.ui.AlneLixUiHelpers
import animation.AlneLixAnimations
import com.zalvara.android.feature.relationship.AccessType
import com.zalvara.android.feature.relationship.connect.MorphButtonToTickViewDR
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.extensions.isDrawnAndVisibleOnScreen

class ConnectCtaViewFinder(
    private val isMale: Boolean,
    val animLock: TransitionLock,
    private val mAlneLixCtaState : AlneLixCtaState
) : BaseRelationshipView.SceneFinder<NotContactedState>, AnimationTrigger,
    DailyLimitListener {

    /**
     * Cached by find's fallback branch and read by animateConnectButtons; it stays null until that
     * branch runs, and the safe calls then skip it.
     */
    private var layoutNotContacted: NotContactedDrBinding? = null
    /**
     * Cached by the AlneLix CTA branch of find; both animateConnectButtons and showAlneLixLimit
     * read it.
     */
    private var layoutNotContactedAlneLix: NotContactedAlneLixBinding? = null
    /**
     * Cached by the VIP AlneLix branch of find; only showAlneLixLimit reads it.
     */
    private var layoutNotContactedVipAlneLix: NotContactedVipAlneLixBinding? = null
    /**
     * Set by the send-message listeners in find; while it is false, playConnectAnimation returns
     * before taking the lock.
     */
    private var connectClicked = false

    private fun playConnectAnimation(connectClicked: Boolean, connectCta: MorphButtonToTickViewDR) {
        if (!connectClicked) return
        // Locks before play and releases only in onAnimationEnd, so the lock covers the whole
        // morph.
        animLock.lock()
        MorphButtonAnimator(connectCta).apply {
            setListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) = Unit
                override fun onAnimationRepeat(p0: Animation?) = Unit
                override fun onAnimationEnd(p0: Animation?) {
                    animLock.release()
                }
            })
            play()
        }
    }

    /**
     * Each cached layout with a send-message button is tried in turn, so both can morph if both
     * were inflated; the VIP AlneLix layout is not animated here.
     */
    override fun animateConnectButtons() {
        layoutNotContacted?.btnSendMessage?.let {
            playConnectAnimation(connectClicked, it)
        }
        layoutNotContactedAlneLix?.btnSendMessage?.let {
            playConnectAnimation(connectClicked, it)
        }
    }

    /**
     * onFinished is passed only to tooltips that are actually shown, so if neither cached button
     * is on screen it is not invoked from here, and if both are, two tooltips get it.
     */
    override fun showAlneLixLimit(alneLixDailyLimit: Int, onFinished: () -> Unit) {
        layoutNotContactedAlneLix?.let { layoutNotContacted ->
            layoutNotContacted.btnAlneLix.let { target ->
                if (target.isDrawnAndVisibleOnScreen()) {
                    AlneLixUiHelpers.showReplenishTooltip(
                        anchor = target,
                        replenishLimit = alneLixDailyLimit,
                        onFinished = { onFinished() }
                    )
                }
            }
        }
        // Same visibility check for the VIP layout, which is cached only when the VIP CTA branch
        // of find ran.
        layoutNotContactedVipAlneLix?.let { layoutNotContacted ->
            layoutNotContacted.btnAlneLix.let { target ->
                if (target.isDrawnAndVisibleOnScreen()) {
                    AlneLixUiHelpers.showReplenishTooltip(
                        anchor = target,
                        replenishLimit = alneLixDailyLimit,
                        onFinished = { onFinished() }
                    )
                }
            }
        }
    }

    /**
     * The order of the when branches decides precedence. For example, a VIP who is also ignored
     * gets the ignored view, because isIgnored is tested before isVip. Every inflate passes false
     * for attachToRoot, which leaves attaching to the caller.
     */
    override fun find(context: Context, viewState: NotContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        return when {
            // Gated access wins over every other flag; only the avatar tap is wired, and it calls
            // the state's callback.
            viewState.accessType == AccessType.CONNECT_GATED ->
                ProfileRecentlyJoinedBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                    imgAvatar.setOnClickListener {
                        viewState.callback.invoke()
                    }
                }

            viewState.isIgnored -> {
                MemberIgnoredProfileViewBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                    this.viewModel = viewState
                }
            }
            viewState.isVip -> {
                // Both the general CTA flag and the VIP-specific check must hold; otherwise the
                // plain layout below is used and no field is cached.
                if (mAlneLixCtaState.canShowCta && mAlneLixCtaState.isVipCtaEnabled()) {
                    NotContactedVipAlneLixBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                        .apply {
                            // The onboarding button's visibility and its tile-in animation follow
                            // the same flag.
                            btnAlneLixOnBoarding.isVisible = mAlneLixCtaState.canShowOnBoardingCta
                            if (mAlneLixCtaState.canShowOnBoardingCta) {
                                AlneLixAnimations.animateTileIn(this)
                            }
                            btnAlneLixOnBoarding.setOnClickListener {
                                viewState.cancel()
                            }
                            firstButton.setOnClickListener {
                                viewState.refreshState()
                            }
                            secondButton.setOnClickListener {
                                viewState.connect()
                            }
                            btnAlneLix.setOnClickListener {
                                // isDoubleClicked drops a rapid repeat tap before cancel can run
                                // twice.
                                if (ZalvaraUtils.isDoubleClicked()) return@setOnClickListener
                                viewState.cancel()
                            }
                            // Kept so that showAlneLixLimit can anchor its tooltip on this
                            // layout's button.
                            layoutNotContactedVipAlneLix = this
                        }

                } else {
                    NotContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                        this.connectState = viewState
                    }
                }
            }


            // Reached only for non-VIP, non-gated, non-ignored members when the CTA may show.
            mAlneLixCtaState.canShowCta -> {
                NotContactedAlneLixBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                    state = viewState
                    connected = mAlneLixCtaState.canShowOnBoardingCta
                    if (mAlneLixCtaState.canShowOnBoardingCta) {
                        startSlideOutAnimation(this)
                    }
                    btnSendMessage.setOnClickListener {
                        // The flag is set before connect so that a later animateConnectButtons
                        // call plays the morph.
                        connectClicked = true
                        viewState.connect()
                    }
                    btnAlneLix.setOnClickListener {
                        if (ZalvaraUtils.isDoubleClicked()) return@setOnClickListener
                        viewState.cancel()
                    }
                    layoutNotContactedAlneLix = this
                }
            }

            else -> {
                // Default scene, used when none of the flags above apply.
                NotContactedDrBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                    state = viewState
                    // Cache reference
                    layoutNotContacted = this
                    btnSendMessage.setOnClickListener {
                        connectClicked = true
                        viewState.connect()
                    }
                }
            }
        }
    }

}
