/*
 * Builds the adapter delegates that draw an InboxEmptyCase row in an inbox listing, choosing which
 * ones to register from the listing's profile types. Each delegate inflates its own layout and
 * binds its views once per view holder. On each bind it sets texts and a click listener that
 * passes the item's redirectionScreen to the caller's redirectTo callback. The two filter
 * delegates split InboxEmptyCase items by isRefineEnabled, so exactly one of them claims any such
 * item.
 */
package app.inbox.emptystate

import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.zalvara.android.feature.profile_details.TabScreen
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants.*
import com.zalvara.kmm.engagement.profile.inboxListing.presentation.viewmodel.enums.RedirectionScreen
import databinding.EmptyFilterCaseNewBinding
import databinding.RefineEmptyFilterNewBinding
import databinding.ViewedYouEmptyStateNewBinding
import app.matches.listing.InboxEmptyCase
import app.matches.listing.ListItem

// The "viewed you" listing gets its own empty state; other listings get the plain and the refined filter variants.
fun addEmptyStateDelegates(
    list: MutableList<AdapterDelegate<List<ListItem>>>,
    profileTypes: List<ProfileTypeConstants>,
    screen: TabScreen,
    gender: GenderEnum,
    redirectTo: (RedirectionScreen) -> Unit
) {
    // This is a membership test, so a list holding contacts_viewed_you together with other types
    // still gets only the viewed-you delegate.
    if (profileTypes.contains(contacts_viewed_you)) {
        list.add(createViewedYouDelegate(redirectTo))
    } else {
        list.add(createStackEmptyDelegate(screen, redirectTo))
        list.add(createRefineEmptyDelegate(gender, redirectTo))
    }
}

fun createViewedYouDelegate(redirectTo: (RedirectionScreen) -> Unit): AdapterDelegate<List<ListItem>> {
    // No on predicate is given here, so the DSL's default type check applies and every
    // InboxEmptyCase item is handled by this delegate.
    return adapterDelegateLayoutContainer<InboxEmptyCase, ListItem>(R.layout.viewed_you_empty_state_layout_new) {
        // The binding is created once per view holder, while the bind block below runs again for
        // each item shown in it.
        val binding = ViewedYouEmptyStateNewBinding.bind(itemView)

        bind {
            // The listener is set again on every bind, so a click reads the item currently bound
            // rather than the one first shown.
            binding.actionButton.setOnClickListener {
                redirectTo.invoke(item.redirectionScreen)
            }
        }
    }
}

fun createStackEmptyDelegate(
    screen: TabScreen,
    redirectTo: (RedirectionScreen) -> Unit
): AdapterDelegate<List<ListItem>> {
    return adapterDelegateLayoutContainer<InboxEmptyCase, ListItem>(
        R.layout.layout_stack_empty_filter_case_new,
        on = { item, _, _ -> item is InboxEmptyCase && !item.isRefineEnabled }) {
        val binding = EmptyFilterCaseNewBinding.bind(itemView)

        bind {
            // The title, description and button string resources are chosen together from the
            // item's redirectionScreen. For example, RECEIVED gives the no_accepted_requests
            // title, the received-tab description and the view_received_requests button.
            val (titleRes, descRes, buttonRes) = when (item.redirectionScreen) {
                RedirectionScreen.ACCEPTED -> Triple(
                    R.string.no_pending_requests,
                    R.string.take_next_step_check_accepted_matches,
                    R.string.view_accepted_requests
                )

                RedirectionScreen.RECEIVED -> Triple(
                    R.string.no_accepted_requests,
                    R.string.review_pending_requests_under_received_tab,
                    R.string.view_received_requests
                )

                RedirectionScreen.REQUESTED -> Triple(
                    R.string.no_pending_requests,
                    R.string.take_next_step_check_requests,
                    R.string.view_requests
                )

                // Only this branch looks at the tab screen, and only for the title. For example,
                // with SENT the title is no_sent_requests, while the description and button match
                // the fallback branch.
                RedirectionScreen.MATCHES -> Triple(
                    when (screen) {
                        TabScreen.SENT -> R.string.no_sent_requests
                        TabScreen.ACCEPTED_BY_THEM -> R.string.no_accepted_requests
                        TabScreen.ACCEPTED_BY_ME -> R.string.no_accepted_requests
                        else -> R.string.no_pending_requests
                    },
                    R.string.check_more_profiles,
                    R.string.view_my_matches
                )

                else -> Triple(
                    R.string.no_pending_requests,
                    R.string.check_more_profiles,
                    R.string.view_my_matches
                )
            }

            binding.titleText.setText(titleRes)
            binding.descriptionText.setText(descRes)
            binding.actionButton.setText(buttonRes)
            binding.actionButton.setOnClickListener {
                redirectTo.invoke(item.redirectionScreen)
            }
        }
    }
}

fun createRefineEmptyDelegate(
    gender: GenderEnum,
    redirectTo: (RedirectionScreen) -> Unit
): AdapterDelegate<List<ListItem>> {
    return adapterDelegateLayoutContainer<InboxEmptyCase, ListItem>(
        R.layout.layout_stack_refine_empty_filter_new,
        on = { item, _, _ -> item is InboxEmptyCase && item.isRefineEnabled }) {
        val binding = RefineEmptyFilterNewBinding.bind(itemView)

        // The pronoun is computed on first use by the three branches that include it, then cached
        // for this view holder. MALE gives "Her", and any other gender gives "Him".
        val pronoun = lazy { if (gender == GenderEnum.MALE) "Her" else "Him" }

        bind {
            // Only the first profile type picks the header, so the item's profileTypes must not be
            // empty, because first() throws on an empty list.
            val headerText = when (item.profileTypes.first()) {
                received_super_connect -> "You do not have any Super Connect requests.\nCheck back soon!"
                received_premium -> "You do not have any Requests\nfrom Premium Members."
                received_blue_tick -> "You do not have any Requests\nfrom Blue Tick Members."
                received_filtered_out -> "You do not have any Requests\nfrom Filtered Out Members."
                received_online -> "You do not have any Requests\nfrom Members online now."
                received_phone_verified -> "You do not have any Requests\nfrom Phone verified Members."
                received_with_photo -> "You do not have any Requests\nfrom Members with Photos."
                sent_viewed_by_profile -> "You do not have any Requests\nViewed by ${pronoun.value}."
                sent_unviewed_by_profile -> "You do not have any Requests\nNot Viewed by ${pronoun.value}."
                deleted_by_member -> "You do not have any Requests\nDeclined/Cancelled by You."
                deleted_by_profile -> "You do not have any Requests\nDeclined/Cancelled by ${pronoun.value}."
                deleted -> "You do not have any Deleted\nRequests."
                else -> ""
            }

            // Profile types not listed above fall to the else branch and get an empty string,
            // which leaves the header blank.
            binding.headerText.setText(headerText)
            // The whole filter container is the click target here, not a separate button as in the
            // other two layouts.
            binding.filterContainer.setOnClickListener {
                redirectTo.invoke(item.redirectionScreen)
            }
        }
    }
}
