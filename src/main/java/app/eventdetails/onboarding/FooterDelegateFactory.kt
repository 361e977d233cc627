/*
 * Builds the list adapter delegate for the helpline footer row. Items that are
 * FenteRioFooterDetails get a LiveHelpDelegateBinding view. Its text shows the helpline number
 * with spaces removed, and a tap on its container is handed to FooterBinder.dialHelpline.
 */
package app.eventdetails.onboarding

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.matches.listing.ListItem
import app.databinding.LiveHelpDelegateBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.EventDetailsListingAdapterStates

object FooterDelegateFactory {
    fun createFooterDelegate(tracker: EventDetailsListingAdapterStates.CTAClickTracker): AdapterDelegate<List<ListItem>> =
        adapterDelegateViewBinding<EventDetailsListingAdapterStates.FenteRioFooterDetails, ListItem, LiveHelpDelegateBinding>(
            FooterItemInflater::invoke,
            on = { item, _, _ -> item is EventDetailsListingAdapterStates.FenteRioFooterDetails },
            FooterParentInflater::invoke,
        ) {
                val bindingDelegate = this
                // The bind block runs on every bind of the holder, so item reflects the row
                // currently shown.
                bindingDelegate.bind {
                    with(bindingDelegate.binding) {
                        // Only spaces are stripped, e.g. "12 34 56" becomes "123456", and this
                        // same string is both displayed and dialed.
                        val finalPhone =
                            bindingDelegate.item.fenteRioHelplineNumber.replace(
                                " ",
                                "",
                            )

                        actionText.text = finalPhone

                        container.setOnClickListener {
                            FooterBinder.dialHelpline(tracker, bindingDelegate, finalPhone, it)
                        }

                    }
                }
        }
}
