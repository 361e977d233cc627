/*
 * Converts member photo network models into repository models. The list mapper converts each photo
 * one by one, and the photo mapper fills defaults for absent fields.
 */
package memberphoto

import app.member.photo.toApprovalStatus
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.MemberPhoto
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.MemberPhotos
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.MemberPhotoNetworkModel
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.MemberPhotosNetworkModel
import com.zalvara.kmm.members.member_photo.domain.entity.PhotoApprovalStatus

fun MemberPhotosNetworkModel.toMemberPhotos(): MemberPhotos {
    return MemberPhotos(
        count = count,
        photos = photos.map { it.toMemberPhoto() },
        profileid = profileid,
        status = status
    )
}

fun MemberPhotoNetworkModel.toMemberPhoto(): MemberPhoto {
    // A null photo_order becomes 0, a null profile_photo becomes false, and a null status becomes
    // AWAITING_APPROVAL. A present status goes through toApprovalStatus, and the remaining fields
    // are copied as they are.
    return MemberPhoto(
        canDelete = this.canDelete,
        canMakeProfilePhoto = this.canMakeProfilePhoto,
        domain_name = this.domain_name,
        photo_order = this.photo_order ?: 0,
        profile_photo = this.profile_photo ?: false,
        status = this.status?.let { toApprovalStatus(it) } ?: PhotoApprovalStatus.AWAITING_APPROVAL,
        large = this.large,
        medium = this.medium,
        small = this.small
    )
}
