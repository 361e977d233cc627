/*
 * Builds an adapter delegate that draws the empty-state row for EmptyRefineCaseData items. It
 * inflates the layout and creates the view binding once per view holder. On each bind it paints
 * the row white and picks a title from the item's profile type constant. A tap on the content area
 * runs the loadDefaultListing callback given at creation. The pronoun comes from the member's
 * gender, which is fixed for the delegate, so every row from one delegate uses the same pronoun.
 */
package adapter.delegates

import androidx.core.content.ContextCompat
import app.databinding.StackRefineEmptyFilterBinding
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import app.matches.listing.ListItem

fun createEmptyRequestsDelegate(
    memberGender: GenderEnum,
    loadDefaultListing: () -> Unit
) = adapterDelegateLayoutContainer<EmptyRefineCaseData, ListItem>(R.layout.layout_stack_refine_empty_filter) {
    // The binding is made once per view holder and is reused on every later bind.
    val binding = StackRefineEmptyFilterBinding.bind(itemView)
    // Pronoun for the other profile, opposite to the member's gender
    val pronoun: String by lazy {
        // This is evaluated at most once per view holder, on first use; any gender other than
        // MALE, not just female, yields "Him".
        if (memberGender == GenderEnum.MALE) "Her" else "Him"
    }
    bind {
        with(binding) {
            rootLayout.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )

            // Any profile type not listed gives an empty title. For example, a MALE member with
            // sent_viewed_by_profile gets "You do not have any Requests\nViewed by Her."
            titleView.text = when (item.profileTypeConstant) {
                ProfileTypeConstants.received_super_connect -> "You do not have any Super Connect requests.\nCheck back soon!"
                ProfileTypeConstants.received_premium -> "You do not have any Requests\nfrom Premium Members."
                ProfileTypeConstants.received_blue_tick -> "You do not have any Requests\nfrom Blue Tick Members."
                ProfileTypeConstants.received_filtered_out -> "You do not have any Requests\nfrom Filtered Out Members."
                ProfileTypeConstants.received_matching -> "You do not have any Requests\nMatching your Preferences."
                ProfileTypeConstants.received_online -> "You do not have any Requests\nfrom Members online now."
                ProfileTypeConstants.received_phone_verified -> "You do not have any Requests\nfrom Phone verified Members."
                ProfileTypeConstants.received_with_photo -> "You do not have any Requests\nfrom Members with Photos."
                ProfileTypeConstants.sent_viewed_by_profile -> "You do not have any Requests\nViewed by ${pronoun}."
                ProfileTypeConstants.sent_unviewed_by_profile -> "You do not have any Requests\nNot Viewed by ${pronoun}."
                ProfileTypeConstants.deleted_by_member -> "You do not have any Requests\nDeclined/Cancelled by You."
                ProfileTypeConstants.deleted_by_profile -> "You do not have any Requests\nDeclined/Cancelled by ${pronoun}."
                ProfileTypeConstants.deleted -> "You do not have any Deleted\nRequests."
                else -> ""
            }

            // The listener is set again on each bind, and all rows from this delegate call the
            // same creation-time callback.
            binding.contentLayout.setOnClickListener {
                loadDefaultListing.invoke()
            }
        }
    }
}
