/*
 * Contract for fetching photo settings; the result is nullable, separate from an error Resource2.
 */
package member.photo.api

import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.PhotoConfigModel
import app.network.resource.Resource2

interface PhotoConfigApi {
    suspend fun getPhotoConfig() : Resource2<PhotoConfigModel>?
}
