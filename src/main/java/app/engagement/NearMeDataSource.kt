/*
 * Stores a ProfileActionEvent as near-me data and reads one back, which may be null.
 */
package app.engagement

import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileActionEvent

interface NearMeDataSource {
    fun setNearMeData(nearMeUIData: ProfileActionEvent)
    fun getNearMeData(): ProfileActionEvent?
}
