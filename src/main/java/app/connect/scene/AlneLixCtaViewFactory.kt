/*
 * Builds the call-to-action layout for a not-contacted member, then runs the follow-up animation
 * and limit tooltip on that layout. createBinding picks a layout in a fixed order: ignored states
 * first, then VIP, then CONNECT_GATED or RECENTLY_JOINED, and last the card layout. It keeps the
 * card and VIP bindings in lateinit fields and sets alneLixClicked when a connect tap comes from
 * the card. lockAfterConnect and showAlneLixLimit, from AnimationTrigger and DailyLimitListener,
 * read that state later, so they act only after createBinding has run.
 */
package app.connect.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.extensions.isDrawnAndVisibleOnScreen
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import animation.AlneLixAnimations
import animation.startPreConnectAnimationAlneLix
import animation.startPreConnectAnimationRevamp
import animation.startPreConnectAnimationProfile
import app.actions.AlneLixCtaState
import app.databinding.CtaRevampNotContactedProfileViewBinding
import app.databinding.IgnoredAlneLixBinding
import app.databinding.NotContactedAlneLixBinding
import app.databinding.NotContactedVipProfileBinding
import app.databinding.NotContactedVipAlneLixBinding
import app.databinding.RecentlyJoinedProfileBinding
import app.databinding.CtaRevampMemberIgnoredProfileViewBinding
import app.premium2.DailyLimitListener
import app.relationship.cta2.AnimationTrigger
import app.alnelix.ReminderTooltips
import app.alnelix.ui.AlneLixUiHelpers
import engagement.BindingFactory
import app.relationship.cta2.AnimLock
import engagement.callToAction.state.NotContactedState

class AlneLixCtaViewFactory(
    private val alneLixCtaState: AlneLixCtaState,
    private val isMale: Boolean,
    private val animLock: AnimLock?
) : BindingFactory<NotContactedState>, AnimationTrigger, DailyLimitListener {

    /**
     * Assigned only when the card layout is inflated and never cleared, so it stays set after
     * later bindings of other layouts.
     */
    private lateinit var layoutNotContactedAlneLixProfileViewBinding: NotContactedAlneLixBinding
    private lateinit var layoutNotContactedProfileViewBinding: CtaRevampNotContactedProfileViewBinding
    /**
     * Assigned only when a VIP state is inflated with the VIP CTA enabled.
     */
    private lateinit var layoutNotContactedVipAlneLix: NotContactedVipAlneLixBinding
    /**
     * True from a connect tap on the card layout (btnPrimary or tvName) until the next
     * lockAfterConnect, which clears it.
     */
    private var alneLixClicked = false

    override fun createBinding(
        context: Context,
        viewState: NotContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding = when {
        // Ignored is tested before VIP, so an ignored VIP state never reaches the VIP branch. For
        // example, an ignored non-VIP FREE_ACCESS state skips the plain layout below and gets
        // IgnoredAlneLixBinding.
        viewState.isIgnored() -> when {
            (viewState.isVip() && !alneLixCtaState.isVipCtaEnabled())
                    || viewState.getAccessType() == AccessType.RECENTLY_JOINED
                    || viewState.getAccessType() == AccessType.CONNECT_GATED -> {
                CtaRevampMemberIgnoredProfileViewBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                    .apply {
                        firstButton.setOnClickListener { viewState.connect() }
                    }
            }

            else -> IgnoredAlneLixBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                .apply {
                    // takeIf gives View.VISIBLE when onboarding can be shown and null otherwise,
                    // and the elvis turns the null into View.GONE.
                    btnAlneLixOnBoarding.visibility =
                        View.VISIBLE.takeIf { alneLixCtaState.getCanShowOnBoardingCta() } ?: View.GONE
                    btnAlneLixOnBoarding.setOnClickListener { viewState.reset() }
                    ctaConnect.setOnClickListener { viewState.connect() }
                    ctaAlneLix.setOnClickListener {
                        // When isDoubleClicked() returns true the tap is dropped, so reset() runs
                        // only for taps that pass this check.
                        if (ZalvaraUtils.isDoubleClicked()) return@setOnClickListener
                        viewState.reset()
                    }
                }
        }

        // With the VIP CTA enabled, the animated layout is used and stored for lockAfterConnect;
        // with it disabled, the simpler VIP layout is used and not stored.
        viewState.isVip() -> {
            if (alneLixCtaState.isVipCtaEnabled()) {
                NotContactedVipAlneLixBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                    .apply {
                        if (alneLixCtaState.getCanShowOnBoardingCta()) {
                            // The entry animation is decided once, at inflate time, from the
                            // onboarding flag.
                            AlneLixAnimations.animateTileIn(this)
                        }

                        closeButton.setOnClickListener { viewState.reset() }
                        firstButton.setOnClickListener { viewState.remind() }
                        secondButton.setOnClickListener { viewState.connect() }
                        fifthButton.setOnClickListener {
                            if (ZalvaraUtils.isDoubleClicked()) return@setOnClickListener
                            viewState.reset()
                        }
                        layoutNotContactedVipAlneLix = this
                    }
            } else {
                NotContactedVipProfileBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                    .apply {
                        firstButton.setOnClickListener { viewState.remind() }
                        secondButton.setOnClickListener { viewState.connect() }
                    }
            }
        }

        // Reached only for states that are neither ignored nor VIP. The avatar calls connect()
        // without setting alneLixClicked, so lockAfterConnect does nothing for this layout.
        viewState.getAccessType() == AccessType.CONNECT_GATED ||
                viewState.getAccessType() == AccessType.RECENTLY_JOINED -> {

            RecentlyJoinedProfileBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                .apply {
                    avatarImage.setOnClickListener { viewState.connect() }
                }
        }

        else -> NotContactedAlneLixBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            .apply {


                btnAlneLixOnBoarding.visibility =
                    View.VISIBLE.takeIf { alneLixCtaState.getCanShowOnBoardingCta() } ?: View.GONE
                // FREE_ACCESS hides the age with INVISIBLE, which keeps its space, and shows
                // btnFreeAccess; every other access type shows the age and removes btnFreeAccess
                // with GONE.
                tvAge.visibility = if(viewState.getAccessType() == AccessType.FREE_ACCESS) View.INVISIBLE  else View.VISIBLE
                btnFreeAccess.visibility = if(viewState.getAccessType() == AccessType.FREE_ACCESS) View.VISIBLE else  View.GONE
                btnAlneLixOnBoarding.setOnClickListener { viewState.reset() }

                // Assigned before any tap can happen. lockAfterConnect and showAlneLixLimit
                // check this binding before the others.
                layoutNotContactedAlneLixProfileViewBinding = this

                if (alneLixCtaState.getCanShowOnBoardingCta()) {
                    AlneLixAnimations.animateCardIn(this)
                }

                btnPrimary.setOnClickListener {
                    // Block repeated taps for a second while the connect goes through
                    btnPrimary.isEnabled = false
                    btnPrimary.postDelayed({ btnPrimary.isEnabled = true }, 1000)
                    // The flag is set before connect() so that a later lockAfterConnect can tell
                    // the tap came from this card.
                    alneLixClicked = true
                    viewState.connect()
                }
                // Unlike btnPrimary, tapping the name does not disable anything for a second.
                tvName.setOnClickListener {
                    alneLixClicked = true
                    viewState.connect()
                }
                btnAlneLix.setOnClickListener {
                    if (ZalvaraUtils.isDoubleClicked()) return@setOnClickListener
                    viewState.reset()
                }

                // Anchors the free-access tooltip on the tapped view and passes isMale through to
                // it.
                btnFreeAccess.setOnClickListener {
                    ReminderTooltips.showFreeAccessTooltips(
                        it,
                        isMale
                    )
                }

            }
    }

    /**
     * Acts at most once per card connect tap: it clears the flag, locks animLock when one was
     * given, and starts the pre-connect animation with the same animLock.
     */
    override fun lockAfterConnect() {
        if (alneLixClicked) {
            alneLixClicked = false
            animLock?.lock()
            // Animate whichever layout was inflated last; the profile layout is the fallback
            if (::layoutNotContactedAlneLixProfileViewBinding.isInitialized) {
                startPreConnectAnimationAlneLix(layoutNotContactedAlneLixProfileViewBinding, animLock)
            } else if (::layoutNotContactedVipAlneLix.isInitialized) {
                startPreConnectAnimationRevamp(layoutNotContactedVipAlneLix, animLock)
            } else {
                startPreConnectAnimationProfile(layoutNotContactedProfileViewBinding, animLock)
            }
        }
    }

    override fun showAlneLixLimit(alneLixDailyLimit: Int, onFinished: () -> Unit) {
        // The tooltip shows only for the card layout and only while btnAlneLix is on screen.
        // In every other case onFinished is never called.
        if (::layoutNotContactedAlneLixProfileViewBinding.isInitialized) {
            layoutNotContactedAlneLixProfileViewBinding.run {
                if (btnAlneLix.isDrawnAndVisibleOnScreen()) {
                    // onFinished is called only from the tooltip's completion lambda, so the
                    // caller waits on the tooltip.
                    AlneLixUiHelpers.showReplenishTooltip(
                        btnAlneLix,
                        alneLixDailyLimit
                    ) {
                        onFinished()
                    }
                }
            }
        }
    }
}
