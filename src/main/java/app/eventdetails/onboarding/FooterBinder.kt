/*
 * Handles a tap on the onboarding helpline footer by recording a click event through the supplied
 * tracker, then opening the dialer with the given number via the view holder's context.
 */
package app.eventdetails.onboarding

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import android.content.Intent
import android.net.Uri
import android.view.View
import app.databinding.LiveHelpDelegateBinding
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.EventDetailsListingAdapterStates

internal object FooterBinder {
    internal fun dialHelpline(
        tracker: EventDetailsListingAdapterStates.CTAClickTracker,
        bindingDelegate: AdapterDelegateViewBindingViewHolder<EventDetailsListingAdapterStates.FenteRioFooterDetails, LiveHelpDelegateBinding>,
        finalPhone: String,
        it: View,
    ) {
        // Logged first, so the click is counted whether or not a call follows.
        tracker.trackEvent("zalvara_live_onboarding_helpline_number_clicked")
        // ACTION_DIAL only pre-fills the dialer and leaves placing the call to the user.
        val dialIntent =
            Intent(
                Intent.ACTION_DIAL,
                Uri.fromParts("tel", finalPhone, null),
            )
        bindingDelegate.context.startActivity(dialIntent)
    }
}
