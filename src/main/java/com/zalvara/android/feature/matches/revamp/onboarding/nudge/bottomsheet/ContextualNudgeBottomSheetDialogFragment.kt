/*
 * Shows a bottom sheet for one profile: it loads that profile's match data, fills in a title and
 * description, records display, close and CTA events, and reports taps through two host callbacks.
 * newInstance stores the profile id and nudge type in the arguments, and onCreate reads them back.
 * onViewCreated then starts two coroutines: one binds the text and click listeners, and the other
 * starts a repeating scale-and-fade pointer animation after two seconds. The ctaClicked and
 * closeClicked flags are shared with onDismiss, so a button tap is not reported again as a plain
 * close.
 */
package com.zalvara.android.feature.matches.revamp.onboarding.nudge.bottomsheet

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.DialogInterface
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.lifecycleScope
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceManager
import com.zalvara.android.feature.main.postLaunchSetup.model.NudgesContentContainer
import com.zalvara.android.feature.matches.revamp.onboarding.nudge.Nudges
import com.evvitix.helpers.fragment.BaseBottomSheetDialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import uu.ContextualNudgeBottomSheetBinding
import vc0.MatchData
import vc0.NudgeOnBoardingRepo
import app.di5.InjectorHolder
import uc0.NudgeBottomSheetData
import wc0.MatchesOnBoardingTracking

class ContextualNudgeBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<ContextualNudgeBottomSheetBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_contextual_nudge_bottom_sheet

    /**
     * These fields are never assigned in this class; they are read only after onCreate calls the
     * injector.
     */
    lateinit var iPreferenceHelper: IPreferenceHelper
    lateinit var nudgeOnBoardingRepo: NudgeOnBoardingRepo
    lateinit var iMatchesOnBoardingTracking: MatchesOnBoardingTracking

    /**
     * The host sets these after newInstance; onDestroy clears them, so taps after that reach no
     * one.
     */
    var onCloseCallback: (() -> Unit)? = null
    var onCtaClickCallback: ((profileKey: String) -> Unit)? = null
    private var animator: Animator? = null
    private var profileId: String = ""
    /**
     * onCreate replaces this with an empty string when arguments exist but lack the key; the
     * default survives only when arguments is null.
     */
    private var nudgeType: String = Nudges.first.value
    /**
     * These flags are set by the button listeners before dismiss(), so onDismiss can tell a
     * tap-driven dismissal from a swipe or back press.
     */
    private var ctaClicked = false
    private var closeClicked = false

    companion object {
        /**
         * The argument keys written here must match the keys onCreate reads; the enum is stored by
         * its value string.
         */
        fun newInstance(
            nudgeBottomSheetData: NudgeBottomSheetData,
        ): ContextualNudgeBottomSheetDialogFragment {
            val fragment = ContextualNudgeBottomSheetDialogFragment()
            val bundle = Bundle().apply {
                putString("profile_id", nudgeBottomSheetData.profileId)
                putString("NUDGE_TYPE", nudgeBottomSheetData.nudgeType.value)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * This is used when stored content is missing. The exact or non-exact resource pair is chosen
     * by match type, the match name goes into the title and the partner pronoun from
     * PreferenceManager goes into the description.
     */
    private fun getDefaultTitleAndDescription(matchData : MatchData, context: Context) : Pair<String, String> {
        return if (matchData.isExactMatch()) {
            val title = getString(R.string.nudge_title_exact_match, matchData.name())
            val description =
                getString(
                    R.string.nudge_description_exact_match,
                    PreferenceManager.getHimHerPartner(context)
                )
            Pair(title, description)
        } else {
            val title = getString(R.string.nudge_title_not_exact_match, matchData.name())
            val description =
                getString(
                    R.string.nudge_description_not_exact_match,
                    PreferenceManager.getHimHerPartner(context)
                )
            Pair(title, description)
        }
    }

    /**
     * Replaces every "{pronoun}" token, so "Say hi to {pronoun}" gets the stored pronoun in place
     * of the token; a string without the token is returned unchanged.
     */
    private fun String.replacePronoun(context: Context): String {
        val himHerPartner = PreferenceManager.getHimHerPartner(context)
        return this.replace("{pronoun}", himHerPartner)
    }

    private fun String.replaceName(displayName: String): String {
        return this.replace("{name}", displayName)
    }

    /**
     * Either element of the pair is null when the chosen exact or non-exact content, or its title
     * or description, is absent.
     */
    private fun getNudgeContent (matchData: MatchData, nudgesContentContainer: NudgesContentContainer, context: Context) : Pair<String?, String?> {
        val contentData = if (matchData.isExactMatch()) {
            nudgesContentContainer.exactNudgeContent
        } else {
            nudgesContentContainer.notExactNudgeContent
        }

        val title  = contentData?.title?.replaceName(matchData.name())
        val description  = contentData?.description?.replacePronoun(context)

        return Pair(title, description)
    }

    /**
     * Stored preference content wins only when both the title and the description resolve to
     * non-null. A stored title without a description makes both fall back to the resource defaults
     * together.
     */
    private fun getTitleAndDescription (context: Context, matchData: MatchData, nudgeType: String) : Pair<String, String> {
        val getNudgeOnBoardingContent = iPreferenceHelper.matchesOnBoardingNudgePreference.value
        // An unknown or empty type string falls back to the first nudge. An empty argument in
        // onCreate reaches this path.
        val nudgeEnum = Nudges.findByValue(nudgeType) ?: Nudges.first

        // Nudges values other than first and second give null here and so always get the defaults.
        val pair = when(nudgeEnum) {
            Nudges.first -> getNudgeOnBoardingContent?.firstNudgeContentContainer?.let { values -> getNudgeContent(matchData, values, context) }
            Nudges.second -> getNudgeOnBoardingContent?.secondNudgeContentContainer?.let { values -> getNudgeContent(matchData, values, context) }
            else -> null
        }

        val possibleTitle = pair?.first
        val possibleDescription = pair?.second

        return if (possibleTitle != null && possibleDescription != null) {
            Pair(possibleTitle, possibleDescription)
        } else {
            getDefaultTitleAndDescription(matchData, context)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the bottom sheet theme and
        // untitled style take effect.
        setStyle(STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
        InjectorHolder.injector.inject(this)

        arguments?.let {
            // Missing keys become empty strings; an empty profileId later makes onViewCreated
            // dismiss at once.
            profileId = it.getString("profile_id","")
            nudgeType = it.getString("NUDGE_TYPE","")
        }
    }

    /**
     * Dropping the callbacks and the animator reference stops the fragment from holding the host's
     * lambdas past its own lifetime.
     */
    override fun onDestroy() {
        onCloseCallback = null
        onCtaClickCallback = null
        animator = null
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cancelling here stops the pointer set, and its onAnimationCancel also clears the field.
        animator?.cancel()
        animator = null

        // Notify close if dismissed without tapping close or CTA
        if (!ctaClicked && !closeClicked) {
            onCloseCallback?.invoke()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A blank profileId closes the sheet before the coroutines below launch.
        if (profileId.isBlank()) {
            dismiss()
            return
        }

        lifecycleScope.launch {
            // Text and listeners are bound only after this fetch returns, so the buttons do
            // nothing until then.
            val matchData = nudgeOnBoardingRepo.getMatchData(profileId)
            getBinding().apply {

                if (matchData.isExactMatch()) {
                    // Event names are built from the nudge type, so type "x" gives
                    // "x_nudge_displayed_isExactMatch"; an empty type gives a name that starts
                    // with an underscore.
                    iMatchesOnBoardingTracking.trackEvent("${nudgeType}_nudge_displayed_isExactMatch",profileId)
                } else {
                    iMatchesOnBoardingTracking.trackEvent("${nudgeType}_nudge_displayed_isNotExactMatch",profileId)
                }

                val (title, description) = getTitleAndDescription(root.context, matchData, nudgeType)
                titleText.text = title
                descriptionText.text = description

                closeButton.setOnClickListener {
                    // The flag must be set before dismiss(), because onDismiss reads it to skip a
                    // second close callback.
                    closeClicked = true
                    iMatchesOnBoardingTracking.trackEvent("${nudgeType}_nudge_close_clicked",profileId)
                    onCloseCallback?.invoke()
                    dismiss()
                }

                ctaButton.setOnClickListener {
                    // Setting this before dismiss() keeps onDismiss from also firing the close
                    // callback after a CTA tap.
                    ctaClicked = true
                    iMatchesOnBoardingTracking.trackEvent("${nudgeType}_nudge_cta_clicked",profileId)
                    onCtaClickCallback?.invoke(profileId)
                    dismiss()
                }
            }
        }

        // This coroutine runs apart from the data one, and launchWhenStarted pauses it while the
        // fragment is below STARTED. The animation can therefore begin before the text is bound.
        lifecycleScope.launchWhenStarted {
            delay(2000)
            startPointerAnimation()
        }
    }

    private fun startPointerAnimation() {
        // A run that is already going is cancelled first, so only one pointer set is stored in
        // animator.
        animator?.cancel()
        val view = getBinding().animationView
        val sourceRect = Rect()
        val targetRect = Rect()
        val targetGlobalOffset = Point()
        getBinding().ctaButton.getGlobalVisibleRect(sourceRect)
        getBinding().root.getGlobalVisibleRect(targetRect, targetGlobalOffset)
        // Subtracting the root's global offset puts both rects in the root's own coordinates,
        // measured from its top-left corner.
        sourceRect.offset(-targetGlobalOffset.x, -targetGlobalOffset.y)
        targetRect.offset(-targetGlobalOffset.x, -targetGlobalOffset.y)
        val sourceRectF = RectF(sourceRect)
        val targetRectF = RectF(targetRect)
        // scale to fit
        val growthFactor: Float
        // compare aspect ratios to decide whether to fit width or fit height
        if (targetRectF.width() / targetRectF.height() > sourceRectF.width() / sourceRectF.height()) {
            // fit height
            growthFactor = sourceRectF.height() / targetRectF.height()
            val widthExpansion =
                (targetRectF.width() * growthFactor - sourceRectF.width()).toDouble() / 2
            sourceRectF.left = sourceRectF.left - widthExpansion.toInt()
            sourceRectF.right = sourceRectF.right + widthExpansion.toInt()
        } else {
            // fit width
            growthFactor = sourceRectF.width() / targetRectF.width()
            val heightExpansion =
                (targetRectF.height() * growthFactor - sourceRectF.height()).toDouble() / 2
            sourceRectF.top = sourceRectF.top - heightExpansion.toInt()
            sourceRectF.bottom = sourceRectF.bottom + heightExpansion.toInt()
        }
        val animatorSet = AnimatorSet()
        // The view is scaled from growthFactor back to 1 on both axes at the same time; with the
        // example above it grows from 0.4 to full size over one second.
        animatorSet.play(
            ObjectAnimator.ofFloat(
                view,
                View.SCALE_X,
                growthFactor,
                1.0f
            )
        )
            .with(
                ObjectAnimator.ofFloat(
                    view,
                    View.SCALE_Y,
                    growthFactor,
                    1.0f
                )
            )
        animatorSet.duration = (1000).toLong()
        animatorSet.interpolator = DecelerateInterpolator()
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            // When the scale starts, the view's alpha fades to 0.25 over 300 ms. It is then made
            // VISIBLE, fades to 0 over 700 ms and ends GONE, so each cycle ends with the pointer
            // hidden.
            override fun onAnimationStart(animation: Animator) {
                view.animate().setDuration(300)
                    .alpha(0.25f).setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            view.visibility = View.VISIBLE
                            view.animate()
                                .setDuration(700)
                                .alpha(0f)
                                .setListener(object : AnimatorListenerAdapter() {
                                    override fun onAnimationEnd(animation: Animator) {
                                        view.visibility = View.GONE
                                    }
                                })
                        }
                    })
            }

            override fun onAnimationEnd(animation: Animator) {
                // After each run ends, the same set is started again after another two seconds.
                // The wait only counts while the lifecycle is at least STARTED.
                lifecycleScope.launchWhenStarted {
                    delay(2000)
                    animation.start()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                // Clearing the field here means a cancelled set is no longer reachable through
                // animator.
                animator = null
            }
        })
        animatorSet.start()
        // The set is stored so that onDismiss, onDestroy or a later call to this method can reach
        // it.
        animator = animatorSet
    }

}
