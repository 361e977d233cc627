/*
 * Single-method interface that receives photos for a profile type, so a lambda can implement it
 * directly.
 */
package app.engagement.contracts

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Photo2

fun interface ProfilePhotoSink {
    fun savePhotos(photo: List<Photo2>, profileType: ProfileTypeConstants)
}
