/*
 * Builds the empty-result rows for the matches listing. createNoResultData turns a profile type
 * into a message and button text pair. The matches-empty and near-me delegates inflate their
 * layouts and fill their views from that pair. The search-criteria delegate only wires its two
 * buttons. Each delegate renders MatchesEmptyCase items and passes taps to the caller's callbacks
 * along with a profile type, so the caller decides where to navigate.
 */
package app.delegates

import android.content.Context
import android.view.View
import app.databinding.EmptyMatchesBinding
import app.databinding.NoResultCaseSearchBinding
import app.databinding.NoResultNearMeBinding
import app.matches.listing.ListItem
import app.matches.listing.MatchesEmptyCase
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

/**
 * Looks up both strings from the given context, so they follow the current locale. A null or
 * unlisted type falls to the else branch, which pairs the generic "no matches in this section"
 * text with the search-for-profiles button.
 */
fun createNoResultData(context: Context, profileType: ProfileTypeConstants?): NoResultData {
  return when (profileType) {
    // Search by criteria and search by ID share one pair of texts.
    ProfileTypeConstants.search_by_criteria, ProfileTypeConstants.search_by_id -> NoResultData(
      labelText = context.getString(R.string.your_search_seems_very_narrow_please_modify),
      buttonText = context.getString(R.string.change_search_criteria)
    )

    ProfileTypeConstants.near_me -> NoResultData(
      labelText = context.getString(R.string.search_for_another_location),
      buttonText = context.getString(R.string.change_my_location)
    )

    // All recently-viewed and discovery variants share one message and a discover-more button.
    ProfileTypeConstants.recently_viewed,
    ProfileTypeConstants.discovery_recently_joined,
    ProfileTypeConstants.discovery_recently_joined_viewed,
    ProfileTypeConstants.discovery_recently_joined_unviewed,
    ProfileTypeConstants.discovery_premium,
    ProfileTypeConstants.discovery_premium_viewed,
    ProfileTypeConstants.discovery_premium_unviewed -> NoResultData(
      labelText = context.getString(R.string.no_matches_this_section),
      buttonText = context.getString(R.string.discover_more_matches)
    )

    ProfileTypeConstants.recently_joined -> NoResultData(
      labelText = context.getString(R.string.empty_new_matches_text),
      buttonText = context.getString(R.string.redirect_my_matches)
    )

    ProfileTypeConstants.matches -> NoResultData(
      labelText = context.getString(R.string.empty_matches_checkout_more_matches),
      buttonText = context.getString(R.string.go_to_more_matches)
    )

    // The reverse types share texts and take the same button as the else branch, but with their
    // own message.
    ProfileTypeConstants.reverse,
    ProfileTypeConstants.reverse_viewed,
    ProfileTypeConstants.reverse_unviewed -> NoResultData(
      labelText = context.getString(R.string.no_reverse_matches),
      buttonText = context.getString(R.string.search_for_profiles)
    )

    else -> NoResultData(
      labelText = context.getString(R.string.no_matches_this_section),
      buttonText = context.getString(R.string.search_for_profiles)
    )
  }
}


/**
 * The profile type is captured once when the delegate is created, not read from each item. Every
 * bound row therefore uses the same texts and passes this same type back on a tap.
 */
fun createMatchesEmptyDelegate(
  profileType: ProfileTypeConstants?,
  onRedirectClick: (ProfileTypeConstants?) -> Unit
): AdapterDelegate<List<ListItem>> {
  return adapterDelegateLayoutContainer<MatchesEmptyCase, ListItem>(
    R.layout.list_item_delegate_matches_empty_case
  ) {
    // The binding is created once per view holder and reused on every bind.
    val binding = EmptyMatchesBinding.bind(itemView)
    bind {
      binding.root.context.also { context ->
        with(binding) {
          // The title keeps its space but is hidden for these sections
          textView1.visibility =
            if (profileType == ProfileTypeConstants.recently_joined ||
              profileType == ProfileTypeConstants.matches
            ) View.INVISIBLE else View.VISIBLE
          // The pair is rebuilt on each bind from the view's own context.
          with(createNoResultData(context, profileType)) {
            messageView.text = labelText
            actionButton.apply {
              text = buttonText
              setOnClickListener {
                // Sends back the captured type, which may be null, so the caller can choose where
                // to redirect.
                onRedirectClick(profileType)
              }
            }
          }
        }
      }
    }
  }
}

/**
 * Always uses near_me for both the texts and the click callback, whatever the item holds.
 */
fun createNearMeDelegate(onRedirectClick: (ProfileTypeConstants?) -> Unit): AdapterDelegate<List<ListItem>> {
  return adapterDelegateLayoutContainer<MatchesEmptyCase, ListItem>(
    R.layout.no_result_case_near_me_layout
  ) {
    // The near-me layout has its own binding, with views named textView and button.
    val binding = NoResultNearMeBinding.bind(itemView)
    bind {
      binding.root.context.also { context ->
        with(binding) {
          with(
            createNoResultData(
              context,
              ProfileTypeConstants.near_me
            )
          ) {
            textView.text = labelText
            button.apply {
              text = buttonText
              setOnClickListener {
                // Reports near_me so the caller can route to the location change.
                onRedirectClick(
                  ProfileTypeConstants.near_me
                )
              }
            }
          }
        }
      }
    }
  }
}

/**
 * Sets no texts here; only click handlers are attached, and both report search_by_criteria.
 */
fun createSearchCriteriaDelegate(
  onRedirectClick: (ProfileTypeConstants?) -> Unit,
  onResetClick: (ProfileTypeConstants) -> Unit,
  resetLinkClickedAnalytics: () -> Unit
): AdapterDelegate<List<ListItem>> {
  return adapterDelegateLayoutContainer<MatchesEmptyCase, ListItem>(
    R.layout.no_result_case_search_by_criteria
  ) {
    val binding = NoResultCaseSearchBinding.bind(itemView)
    bind {
      with(binding) {
        // This runs on every bind of the row, not when a link is tapped.
        resetLinkClickedAnalytics()
        // The primary button redirects, for example to change the search criteria.
        primaryButton.setOnClickListener {
          onRedirectClick(ProfileTypeConstants.search_by_criteria)
        }

        // The secondary button triggers the reset callback.
        secondaryButton.setOnClickListener {
          onResetClick(ProfileTypeConstants.search_by_criteria)
        }
      }
    }
  }
}
