/*
 * Binds the onboarding matches row: a fragment result toggles the matches group, and the info icon
 * opens a tooltip. Each bind registers a result listener on the child fragment manager, scoped to
 * the lifecycle owner, and a boolean in the result decides visibility. Tapping the icon marks it
 * selected, records a tracking event and shows a balloon below it. Dismissing the balloon clears
 * the selection through DeselectTooltipIcon.
 */
package app.eventdetails.onboarding

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.databinding.OnboardingMatchesBinding
import app.fenterio.onboarding.OnboardingPlaceholder
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.EventDetailsListingAdapterStates
import com.zalvara.android.utils.extensions.getVectorDrawable
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

internal class OnboardingMatchesBinder(

    private val childFragmentManager: FragmentManager,

    private val lifecycleOwner: LifecycleOwner,

    private val binding: AdapterDelegateViewBindingViewHolder<OnboardingPlaceholder, OnboardingMatchesBinding>,

    private val tracker: EventDetailsListingAdapterStates.CTAClickTracker

) : (List<Any>) -> Unit {

    /**
     * Payloads are ignored, so full and partial binds do the same work.
     */
    override fun invoke(payloads: List<Any>) {

        // A new listener for the same key replaces the earlier one, so repeated binds keep a
        // single listener; it is dropped when the lifecycle owner is destroyed.
        childFragmentManager.setFragmentResultListener("zalvara_live_onboarding_matches_key", lifecycleOwner) { requestKey, bundle ->

            setMatchesVisibility(binding, requestKey, bundle)

        }

        // The icon's click listener is replaced on each bind, so it always uses this binder's
        // tracker.
        binding.binding.ivTooltipOnbaordingMatches.setOnClickListener { showTooltip(binding, tracker, it) }

    }

    private fun setMatchesVisibility(

        binding: AdapterDelegateViewBindingViewHolder<OnboardingPlaceholder, OnboardingMatchesBinding>,

        requestKey: String,

        result: Bundle

    ) {

        // A missing key reads as false, so the group stays hidden unless the result says matches
        // exist.
        val areMatchesAvailable = result.getBoolean("are_matches_available")

        // GONE also removes the group's space from the layout, not just its drawing.
        binding.binding.onboardingMatchesGroup.visibility = if (areMatchesAvailable) View.VISIBLE else View.GONE

    }

    private fun showTooltip(
        binding: AdapterDelegateViewBindingViewHolder<OnboardingPlaceholder, OnboardingMatchesBinding>,
        tracker: EventDetailsListingAdapterStates.CTAClickTracker,
        view: View
    ) {
        // Stays selected until the balloon's dismiss listener clears it.
        binding.binding.ivTooltipOnbaordingMatches.isSelected = true
        tracker.trackEvent("zalvara_live_onboarding_matches_tooltip_click")
        // Tying the balloon to the lifecycle owner dismisses it along with that owner; an outside
        // touch also dismisses it, and both paths run DeselectTooltipIcon.
        Balloon.Builder(binding.context)
            .setLayout(R.layout.zalvara_live_tootip_layout)
            .setLifecycleOwner(lifecycleOwner)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setOnBalloonDismissListener(DeselectTooltipIcon(binding))
            .setArrowTopPadding(4)
            .setCornerRadius(4f)
            .setDismissWhenTouchOutside(true)
            .setArrowOrientation(ArrowOrientation.BOTTOM)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowDrawable(binding.context.getVectorDrawable(R.drawable.ic_tooltip_matches_arrow_waiting))
            .setBackgroundColor(ContextCompat.getColor(binding.context, R.color.verification_popup_background))
            .build().showAlignBottom(binding.binding.ivTooltipOnbaordingMatches, 0, 10)

    }

    /**
     * Dismiss callback that reverts the selected state set in showTooltip.
     */
    private class DeselectTooltipIcon(

        private val binding: AdapterDelegateViewBindingViewHolder<OnboardingPlaceholder, OnboardingMatchesBinding>

    ) : () -> Unit {

        override fun invoke() {

            binding.binding.ivTooltipOnbaordingMatches.isSelected = false

        }

    }

}
