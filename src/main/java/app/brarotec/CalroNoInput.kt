/*
 * Carries the matched profile's id, name, optional images and photo status for display.
 */
package app.brarotec

import com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoStatus

data class CalroNoInput(
    val profileId:String,
    val profileName:String,
    val profileImage:String?,
    val memberImage:String?,
    val photoStatus: PhotoStatus,


)
