/*
 * Supplies the items for a profile listing. A non-empty list passes through unchanged, while an
 * empty one is replaced by a list built from the view model's profile type: position items,
 * recent-visitor items or an empty-case card.
 */
package app.matches.listing

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import kotlinx.coroutines.CoroutineScope

internal class BuildBannersLambda(
    private val items: List<ListItem>,
    private val viewModel: ProfileListViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope): List<ListItem> {
        // Any non-empty list returns here, so banners and the empty-case card only appear when
        // there are no profiles.
        if (items.isNotEmpty()) {
            return items
        }

        // No profiles: fill the list with banner items and the empty-case card instead
        val finalItems = mutableListOf<ListItem>()

        val currentProfileTypeConstants = viewModel.profileTypeConstants
        when (currentProfileTypeConstants) {
            ProfileTypeConstants.matches -> {
                viewModel.dynamicPositionItems.addPositionItems(finalItems, currentProfileTypeConstants)
                finalItems.add(MatchesEmptyCase(currentProfileTypeConstants))
            }
            ProfileTypeConstants.recent_visitors -> {
                // When the provider returns false, recent visitors fall back to the plain
                // empty-case card; otherwise the checker's isEnabled flag is passed along.
                if (viewModel.recentVisitorsEnhancementEnabledProvider.invoke()) {
                    viewModel.dynamicPositionItems.addRecentVisitorItems(
                        finalItems,
                        currentProfileTypeConstants,
                        viewModel.checker.isEnabled
                    )
                } else {
                    finalItems.add(MatchesEmptyCase(currentProfileTypeConstants))
                }
            }
            else -> {
                finalItems.add(MatchesEmptyCase(currentProfileTypeConstants))
            }
        }

        return finalItems
    }
}
