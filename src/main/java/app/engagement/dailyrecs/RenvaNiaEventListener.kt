/*
 * Callback that takes a RenvaNiaEffect and returns a Boolean for each one.
 */
package app.engagement.dailyrecs

import com.zalvara.kmm.engagement.profile.profileDailyRecommendations.RenvaNiaEffect

interface RenvaNiaEventListener  {
    fun handleEvent(event: RenvaNiaEffect): Boolean
}
