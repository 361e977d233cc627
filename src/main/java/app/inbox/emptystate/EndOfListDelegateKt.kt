/*
 * Builds the list delegate for the end-of-list row of inbox listings. The view binding is created
 * once per view holder. Each bind then shows or hides the refine title and button, and picks the
 * closing message from the item's profile type. The gender passed in decides the pronoun used in
 * the him/her messages. loadDefaultListing is the callback run when the action button is pressed.
 */
package app.inbox.emptystate

import android.view.View
import app.databinding.EndOfListBinding
import app.matches.listing.InboxEndOfListCase
import app.matches.listing.ListItem
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants.*

fun endOfListDelegate(
    gender: GenderEnum,
    loadDefaultListing: () -> Unit,
) = adapterDelegateLayoutContainer<InboxEndOfListCase, ListItem>(
    R.layout.layout_end_of_list_inbox_new,
    layoutInflater = EndOfListInflater,
) {
    // Bound once per view holder, so every later bind reuses the same view references.
    val binding = EndOfListBinding.bind(itemView)
    // Pronoun of the other profile, used in the "viewed by him/her" messages
    val oppositeGender = lazy {
        // Evaluated at most once per view holder, and only when one of the three him/her messages
        // is bound; for gender MALE the argument is "Her", for any other value "Him".
        if (gender == GenderEnum.MALE) "Her" else "Him"
    }

    bind {
        // Refine controls appear only when the item allows refining; GONE rather than INVISIBLE
        // frees their space in the row.
        if (item.isRefineEnabled) {
            binding.titleView.visibility = View.VISIBLE
            binding.actionButton.visibility = View.VISIBLE
            // The listener is set only while refine is on; when refine is off the button is
            // hidden, so a listener left from an earlier bind cannot be tapped.
            binding.actionButton.setOnClickListener { loadDefaultListing.invoke() }
        } else {
            binding.titleView.visibility = View.GONE
            binding.actionButton.visibility = View.GONE
        }

        // The message is reassigned on every bind, so a recycled row never keeps the previous
        // item's text.
        binding.messageView.text = when (item.profileType) {
            received_inbox -> getString(R.string.viewed_all_received_requests)
            received_super_connect -> getString(R.string.viewed_all_requests_from_super_connects)
            received_premium -> getString(R.string.viewed_all_requests_from_premium_members)
            received_blue_tick -> getString(R.string.viewed_all_requests_from_blue_tick_members)
            // Filtered-out requests fall back to the generic received message when refine is off,
            // in step with the hidden refine controls.
            received_filtered_out -> {
                if (item.isRefineEnabled) {
                    getString(R.string.viewed_all_requests_from_filtered_out_members)
                } else {
                    getString(R.string.viewed_all_received_requests)
                }
            }

            received_online -> getString(R.string.viewed_all_requests_from_online_members)
            received_phone_verified -> getString(R.string.viewed_all_requests_from_phone_verified_members)
            received_with_photo -> getString(R.string.viewed_all_requests_from_with_photos_members)
            // All three accepted types share one message.
            accepted_inbox,
            accepted_by_me,
            accepted_by_them,
            -> getString(R.string.viewed_all_accepted_requests)

            sent_inbox -> getString(R.string.viewed_all_sent_requests)
            // The pronoun is passed as the format argument of the string resource.
            sent_viewed_by_profile -> getString(
                R.string.viewed_all_viewed_by_him_her_requests,
                oppositeGender.value
            )

            sent_unviewed_by_profile -> getString(
                R.string.viewed_all_not_viewed_by_him_her_requests,
                oppositeGender.value
            )

            deleted_inbox -> getString(R.string.viewed_all_deleted_tab_requests)
            deleted_by_member -> getString(R.string.viewed_all_deleted_by_me_requests)
            deleted_by_profile -> getString(
                R.string.viewed_all_deleted_by_him_her_requests,
                oppositeGender.value
            )

            deleted -> getString(R.string.viewed_all_deleted_requests)
            request_accepted -> getString(R.string.viewed_all_accepted_requests_requests)

            // After this case, any other profile type gets an empty message rather than an error.
            contacts_viewed_you -> getString(R.string.viewed_all_profiles_who_viewed_you)

            else -> ""
        }
    }

}
