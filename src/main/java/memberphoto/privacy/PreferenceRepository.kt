/*
 * Declares the member photo and album privacy operations. Reads are suspend functions that return
 * a cached or fetched value, and updates return the server outcome wrapped in Resource2 so callers
 * can check for Success.
 */
package memberphoto.privacy

import app.network.resource.Resource2
import com.zalvara.kmm.members.member_photo.data.file_upload.repository.network.model.UpdatePreferenceResponseModel
import privacy.PrivacySettingsNetworkModel2

interface PreferenceRepository {
    suspend fun updatePhotoAndAlbumPrivacy(
        photoSelection: String, albumSelection: String
    ): Resource2<PrivacySettingsNetworkModel2>

    suspend fun updateAlbumPrivacy(privacySelection: String): Resource2<UpdatePreferenceResponseModel>
    suspend fun getGarveVelValue(): String?
    suspend fun updateGarveVel(value: String): Resource2<UpdatePreferenceResponseModel>
    suspend fun getAlbumPrivacyValue(): String?
    suspend fun fetchGarveVel(): String?

}
