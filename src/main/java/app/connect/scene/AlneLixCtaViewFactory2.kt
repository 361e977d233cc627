/*
 * Builds the call-to-action view for a profile that has not been contacted yet. It picks one of
 * five data-binding layouts from the view state's ignored and VIP flags and the injected
 * AlneLixCtaState, and wires each button to a NotContactedState action. The Premium and VIP Super
 * Connect bindings are kept in two fields so that the later replenish and daily-limit listener
 * callbacks can anchor animations and tooltips on their btnAlneLix. Those callbacks only act on a
 * binding after createBinding has inflated it; until then they do nothing.
 */
package app.connect.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import animation.animateBannerIn
import animation.animateTileIn
import app.actions.AlneLixCtaState
import app.databinding.CtaPremiumNotContactedBinding
import app.databinding.CtaRevampPremiumNotContactedBinding
import app.databinding.CtaVipNotContactedBinding
import app.databinding.NotContactedIgnoredCtaBinding
import app.databinding.NotContactedVipAlneLixBinding
import app.premium2.DailyLimitListener
import app.premium2.ReplenishListener
import app.alnelix.ReminderTooltips
import app.alnelix.ui.AlneLixUiHelpers
import com.gujaratishaadi.android.R
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.extensions.isDrawnAndVisibleOnScreen
import engagement.BindingFactory
import engagement.callToAction.state.NotContactedState

/**
 * mAlneLixCtaState is read again on every createBinding call, so its flags at that moment decide
 * which layout and which button backgrounds are produced.
 */
class AlneLixCtaViewFactory2(private val mAlneLixCtaState: AlneLixCtaState) : BindingFactory<NotContactedState>,
    ReplenishListener, DailyLimitListener {

    /**
     * Stays null until a createBinding call inflates this layout, and is replaced by each later
     * inflation; this class never sets it back to null.
     */
    private var layoutPremiumNotContactedAlneLix: CtaPremiumNotContactedBinding? = null
    private var layoutPremiumNotContactedVIPAlneLix: NotContactedVipAlneLixBinding? = null

    /*
        * Plays the exhausted animation on whichever Super Connect binding
        * has been inflated (Premium, VIP or both)
        */
    override fun showReplenishAnimation(
        alneLixDailyLimit: Int,
        replenishTimeLeft: Long,
        canShowExhaustedAnimation: Boolean,
        onFinished: () -> Unit
    ) {
        // Counts the bindings currently held, from 0 to 2. For example, with both held, pending
        // starts at 2; the first completion lowers it to 1 and the second lowers it to 0, which
        // fires onFinished.
        var pending = listOfNotNull(layoutPremiumNotContactedAlneLix, layoutPremiumNotContactedVIPAlneLix).size
        // onFinished runs once, after the last inflated binding's animation, and never if neither
        // is set.
        layoutPremiumNotContactedAlneLix?.let {
            val anchorBtn = it.btnAlneLix
            // Both calls get the same flag and time left; the trailing lambda is the completion
            // callback that lowers the shared counter.
            ReminderTooltips.playExhaustedAnimation(
                anchorBtn,
                canShowExhaustedAnimation,
                replenishTimeLeft
            ) {
                if (--pending == 0) onFinished.invoke()
            }
        }


        layoutPremiumNotContactedVIPAlneLix?.let {
            val anchorBtn = it.btnAlneLix
            ReminderTooltips.playExhaustedAnimation(
                anchorBtn,
                canShowExhaustedAnimation,
                replenishTimeLeft
            ) {
                if (--pending == 0) onFinished.invoke()
            }
        }

    }

    /**
     * No counter is used here. onFinished is passed to every tooltip that is shown, so it is
     * invoked once per binding whose button passes the on-screen check. That means twice when both
     * are visible, and not at all when neither is held or visible.
     */
    override fun showAlneLixLimit(alneLixDailyLimit: Int, onFinished: () -> Unit) {

        layoutPremiumNotContactedAlneLix?.let {
            val anchorBtn = it.btnAlneLix

            // A tooltip is anchored only to a button that is actually drawn and visible, so an
            // inflated but off-screen layout gets none.
            if (anchorBtn.isDrawnAndVisibleOnScreen()) {
                AlneLixUiHelpers.showReplenishTooltip(anchorBtn, alneLixDailyLimit) {
                    onFinished.invoke()
                }
            }

        }


        layoutPremiumNotContactedVIPAlneLix?.let {
            val anchorBtn = it.btnAlneLix

            if (anchorBtn.isDrawnAndVisibleOnScreen()) {
                AlneLixUiHelpers.showReplenishTooltip(anchorBtn, alneLixDailyLimit) {
                    onFinished.invoke()
                }
            }
        }
    }


    /**
     * Decision order: ignored comes first and overrides VIP. Then a VIP with canShowCta and
     * isVipCtaEnabled gets the VIP Super Connect layout, and any other VIP gets the plain VIP
     * layout. A non-VIP with canShowCta gets the Premium Super Connect layout, and everyone else
     * gets the revamp layout. Every inflation passes attachToRoot false, so the caller adds the
     * returned view to sceneRoot.
     */
    override fun createBinding(
        context: Context,
        viewState: NotContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return if (viewState.isIgnored) {
            NotContactedIgnoredCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                .apply {
                    firstButton.setOnClickListener { viewState.connect() }
                }
        } else {
            // The blue heart is the active background that both Super Connect layouts use when
            // canShowActiveCta is true.
            val alneLixIcon = R.drawable.super_connect_heart_blue_background
            if (viewState.isVip) {
                if (mAlneLixCtaState.canShowCta && mAlneLixCtaState.isVipCtaEnabled) {

                    NotContactedVipAlneLixBinding.inflate(
                        LayoutInflater.from(context),
                        sceneRoot,
                        false
                    ).apply {
                        btnAlneLixOnBoarding.apply {
                            // GONE rather than INVISIBLE, so the hidden onboarding button takes no
                            // layout space.
                            visibility = if (mAlneLixCtaState.canShowOnBoardingCta) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }

                        }

                        // Stored so later replenish and limit callbacks can find btnAlneLix.
                        layoutPremiumNotContactedVIPAlneLix = this

                        // When canShowActiveCta is false the button turns grey but keeps its click
                        // listener, so a tap still calls proceed.
                        val vipBgDrawable = if (!mAlneLixCtaState.canShowActiveCta) {
                            R.drawable.super_connect_heart_grey_background
                        } else {
                            alneLixIcon
                        }
                        btnAlneLix.setBackgroundResource(vipBgDrawable)

                        // The tile animation runs only when the onboarding button is shown; the
                        // Premium layout uses the banner animation under the same condition.
                        if (mAlneLixCtaState.canShowOnBoardingCta) {
                            animateTileIn(this)
                        }

                        btnAlneLixOnBoarding.setOnClickListener { viewState.proceed() }
                        // In this VIP layout firstButton dismisses and secondButton connects,
                        // while in the Premium layout firstButton connects.
                        firstButton.setOnClickListener { viewState.dismiss() }
                        secondButton.setOnClickListener { viewState.connect() }
                        btnAlneLix.setOnClickListener {
                            // ignore rapid repeated taps
                            if (ZalvaraUtils.isDoubleClicked()) return@setOnClickListener
                            viewState.proceed()
                        }
                    }

                } else {
                    // This layout has no Super Connect button and is not stored, so the listener
                    // callbacks never touch it.
                    CtaVipNotContactedBinding.inflate(
                        LayoutInflater.from(context),
                        sceneRoot,
                        false
                    ).apply {
                        profileImageOne.setOnClickListener { viewState.dismiss() }
                        profileImageTwo.setOnClickListener { viewState.connect() }
                    }
                }
            } else {
                // Unlike the VIP branch, this branch checks only canShowCta and ignores
                // isVipCtaEnabled.
                if (mAlneLixCtaState.canShowCta) {
                    CtaPremiumNotContactedBinding.inflate(
                        LayoutInflater.from(context),
                        sceneRoot,
                        false
                    )
                        .apply {
                            // Stored so later replenish and limit callbacks can find
                            // btnAlneLix.
                            layoutPremiumNotContactedAlneLix = this
                            btnAlneLixOnBoarding.setOnClickListener { viewState.proceed() }
                            btnAlneLixOnBoarding.visibility = if (mAlneLixCtaState.canShowOnBoardingCta) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                            moreButton.setOnClickListener { viewState.showInfo() }
                            firstButton.setOnClickListener { viewState.connect() }
                            val premiumBgDrawable = if (!mAlneLixCtaState.canShowActiveCta) {
                                R.drawable.super_connect_heart_grey_background
                            } else {
                                alneLixIcon
                            }
                            btnAlneLix.setBackgroundResource(premiumBgDrawable)

                            if (mAlneLixCtaState.canShowOnBoardingCta) {
                                animateBannerIn(this)
                            }
                            btnAlneLix.setOnClickListener {
                                // ignore rapid repeated taps
                                if (ZalvaraUtils.isDoubleClicked()) return@setOnClickListener
                                viewState.proceed()
                            }
                        }
                } else {
                    // Fallback layout for non-VIP members; it is not stored, so replenish and
                    // limit callbacks skip it.
                    CtaRevampPremiumNotContactedBinding.inflate(
                        LayoutInflater.from(context),
                        sceneRoot,
                        false
                    ).apply {
                        avatarPrimary.setOnClickListener { viewState.showInfo() }
                        avatarSecondary.setOnClickListener { viewState.connect() }
                    }
                }
            }
        }
    }
}
