/*
 * Uploads the pending member photos one at a time and reports how many succeeded. The pending list
 * is read and then cleared in the repository before any upload, and each upload first waits on the
 * shared throttle.
 */
package member.photo.upload

import app.memberphoto.MemberPhotoRepository
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.PhotoConfigData
import com.zalvara.kmm.members.member_photo.domain.upload_new_member_photo.usecase.IUploadNewMemberPhoto
import throttle.UploadThrottle

class MemberPhotoUploader(
    private val uploadNewMemberPhoto: IUploadNewMemberPhoto,
    private val memberPhotoRepository: MemberPhotoRepository
):PhotoUploadUseCase {

        override suspend fun upload(requestDTO: PhotoUploadUseCase.RequestDTO, compressConfigRule: PhotoConfigData?): PhotoUploadUseCase.ResponseDTO {

            val memPhotoList = memberPhotoRepository.getPendingPhotos()
            // Because the list is cleared before uploading, photos that fail are not left pending
            // for a retry.
            memberPhotoRepository.clearPendingPhotos()

            var successfullyUploadedCount = 0
            val total = memPhotoList.size

            memPhotoList.forEachIndexed { index, memPhoto ->
                UploadThrottle.awaitTurn()
                // The index is zero-based and is sent before that photo uploads, so with three
                // photos the callback sees 0, 1 and 2 with total 3.
                requestDTO.completedCallback?.invoke(index, total)
                val uploadResponse = uploadNewMemberPhoto.execute(IUploadNewMemberPhoto.UploadRequest(memPhoto, compressConfigRule))
                // Failed uploads are not retried or recorded; they only leave the count lower.
                if(uploadResponse.succeeded().not()){
                }else{
                    successfullyUploadedCount++
                }
            }

            // With no pending photos this returns 0 of 0.
            return PhotoUploadUseCase.ResponseDTO(
                successfulCount = successfullyUploadedCount,
                total = total
            )
        }

}
