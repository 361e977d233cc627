/*
 * Contract for reading and changing a member's photo set, with every call keyed by member login.
 */
package member.photo.api

import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.MakeProfilePhotoResponse
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.MemberPhotosNetworkModel
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.PhotoDeleteResponseModel
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.SavePhotoToMemberResponseModel
import app.network.resource.Resource2

interface MemberPhotosApi {
    suspend fun getMemberPhotos(memberlogin: String): Resource2<MemberPhotosNetworkModel>
    /**
     * Payload values are typed as Any, so each implementation decides how they are serialized.
     */
    suspend fun savePhotoToMember(memberlogin: String, payload: Map<String, Any>): Resource2<SavePhotoToMemberResponseModel>
    /**
     * Photos are picked by Int position rather than by id, both for promoting one to profile photo
     * and for deleting.
     */
    suspend fun makeProfilePhoto(memberlogin: String, index: Int): Resource2<MakeProfilePhotoResponse>
    suspend fun deletePhoto(memberlogin: String, index: Int): Resource2<PhotoDeleteResponseModel>
}
