/*
 * Builds an adapter delegate for EndOfRefineListCaseData rows, shown at the end of a refined
 * request list. On each bind the message text is chosen from the item's refineOption.profileType.
 * The title and action button text are the same fixed strings for every type. Three of the
 * messages are string resources formatted with a pronoun derived from the member's gender. Tapping
 * the action button runs loadDefaultListing, which the caller supplies when creating the delegate.
 */
package adapter.delegates

import app.databinding.EndOfRefineListBinding
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import app.matches.listing.ListItem

fun createEndOfRefineDelegate(
    memberGender: GenderEnum,
    loadDefaultListing: () -> Unit
) = adapterDelegateLayoutContainer<EndOfRefineListCaseData, ListItem>(R.layout.layout_end_of_refine_list_inbox) {
    // The binding is created once per view holder and shared by every bind of that holder.
    val binding = EndOfRefineListBinding.bind(itemView)
    // Pronoun for the other profile, opposite to the member's gender
    val pronoun: String by lazy {
        // Only the three pronoun-formatted branches read this, so it is computed only when one of
        // those types is first bound in this holder.
        if (memberGender == GenderEnum.MALE) "Her" else "Him"
    }

    bind {
        with(binding) {

            // These five strings are resolved on every bind, whatever the type is, even though at
            // most one of them is displayed.
            val sTitle =
                getString(R.string.viewed_all_requests_from_premium_members)

            val sOnline = getString(R.string.viewed_all_requests_from_online_members)

            val sVerified =
                getString(R.string.viewed_all_requests_from_phone_verified_members)

            val sPhotos =
                getString(R.string.viewed_all_requests_from_with_photos_members)

            val sMatching = getString(R.string.viewed_all_most_relevant_requests)

            // Unlisted profile types give an empty message. For example, a MALE member with
            // deleted_by_profile passes "Her" as the format argument to
            // viewed_all_deleted_by_him_her_requests.
            binding.messageText.text = when (item.refineOption.profileType) {
                ProfileTypeConstants.received_super_connect -> {
                    getString(R.string.viewed_all_requests_from_super_connects)
                }
                ProfileTypeConstants.received_premium -> {
                    sTitle
                }
                ProfileTypeConstants.received_blue_tick -> {
                    getString(R.string.viewed_all_requests_from_blue_tick_members)
                }
                ProfileTypeConstants.received_filtered_out -> {
                    getString(R.string.viewed_all_requests_from_filtered_out_members)
                }
                ProfileTypeConstants.received_matching -> {
                    sMatching
                }
                ProfileTypeConstants.received_online -> {
                    sOnline
                }
                ProfileTypeConstants.received_phone_verified -> {
                    sVerified
                }
                ProfileTypeConstants.received_with_photo -> {
                    sPhotos
                }
                ProfileTypeConstants.sent_viewed_by_profile -> {
                    getString(R.string.viewed_all_viewed_by_him_her_requests, pronoun)
                }
                ProfileTypeConstants.sent_unviewed_by_profile -> {
                    getString(R.string.viewed_all_not_viewed_by_him_her_requests, pronoun)
                }
                ProfileTypeConstants.deleted_by_member -> {
                    getString(R.string.viewed_all_deleted_by_me_requests)
                }
                ProfileTypeConstants.deleted_by_profile -> {
                    getString(R.string.viewed_all_deleted_by_him_her_requests, pronoun)
                }
                ProfileTypeConstants.deleted -> {
                    getString(R.string.viewed_all_deleted_requests)
                }
                else -> ""
            }

            // The title and button labels do not depend on the item, so they are the same for
            // every refine option.
            binding.titleText.text =
                getString(R.string.check_out_remaining_requests)

            binding.actionButton.text =
                getString(R.string.see_all_requests)

            // The listener is set again on each bind, and every row calls the same creation-time
            // callback.
            binding.actionButton.setOnClickListener {
                loadDefaultListing.invoke()
            }
        }
    }
}
