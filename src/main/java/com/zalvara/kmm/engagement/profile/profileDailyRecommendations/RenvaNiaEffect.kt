/*
 * Five effect singletons with no data. Because the interface is sealed, a when over them can omit
 * an else branch.
 */
package com.zalvara.kmm.engagement.profile.profileDailyRecommendations

sealed interface RenvaNiaEffect{
    object Dismissed: RenvaNiaEffect
    object Opened: RenvaNiaEffect
    object Shown: RenvaNiaEffect
    object Clicked: RenvaNiaEffect
    object Closed: RenvaNiaEffect
}
