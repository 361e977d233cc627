/*
 * Closed set of action values. Only MovingToNextItem, ShowAlneLixOnBoardingFromNotification and
 * RemoveAddon carry data, so a when over it can be exhaustive without an else branch.
 */
package com.zalvara.kmm.engagement.profile.profileDailyRecommendations

import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import tracking.events2.MetaKey

sealed interface RenvaNiaAction{
    object Retry: RenvaNiaAction
    object Dismiss: RenvaNiaAction
    data class MovingToNextItem(
        val currentPosition: Int,
        val metaKey: MetaKey,
        val userSwiped: Boolean
    ): RenvaNiaAction

    object Refresh: RenvaNiaAction

    data class ShowAlneLixOnBoardingFromNotification(val profile: Profile2): RenvaNiaAction

    data class RemoveAddon(
        val addonType: IRenvaNiaViewModel.State.DRState.DRAddonsType.Type
    ) : RenvaNiaAction
}
