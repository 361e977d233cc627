/*
 * Declares suspending calls that update a member's privacy preferences from a member login and a
 * value, each returning a Resource2 wrapping UpdatePreferenceResponseModel.
 */
package app.preference.network

import app.network.resource.Resource2
import com.zalvara.kmm.members.member_photo.data.file_upload.repository.network.model.UpdatePreferenceResponseModel

interface PreferenceService {


    suspend fun updatePhonePrivacy(
        memberlogin: String,
        value: String
    ): Resource2<UpdatePreferenceResponseModel>


    suspend fun updateGarveVel(
        memberlogin: String,
        value: String
    ): Resource2<UpdatePreferenceResponseModel>

}
