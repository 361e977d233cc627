package member.photo.upload

import app.memberphoto.MemberPhotoRepository
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.PhotoConfigData
import com.zalvara.kmm.members.member_photo.domain.upload_new_member_photo.usecase.IUploadNewMemberPhotoWithTracking
import throttle.UploadThrottle

/**
 *  A photo uploader which tracks any failed uploads to server.
 */
class MemberPhotoUploaderWithTracking (
    private val uploadNewMemberPhotoWithTracking: IUploadNewMemberPhotoWithTracking,
    private val memberPhotoRepository: MemberPhotoRepository
): PhotoUploadUseCase {

    /**
     * Same flow as MemberPhotoUploader, but each photo goes through the tracking use case.
     */
    override suspend fun upload(requestDTO: PhotoUploadUseCase.RequestDTO, compressConfigRule: PhotoConfigData?): PhotoUploadUseCase.ResponseDTO {

        //Get a copy of the photos from the repository and clear any pending photos at the repository (they are now local).
        val memPhotoList = memberPhotoRepository.getPendingPhotos()
        memberPhotoRepository.clearPendingPhotos()

        var successfullyUploadedCount = 0
        val total = memPhotoList.size

        memPhotoList.forEachIndexed { index, memPhoto ->
            UploadThrottle.awaitTurn()
            // Called before each upload with a zero-based index: (0, 3), (1, 3), (2, 3) for three
            // photos, never (3, 3).
            requestDTO.completedCallback?.invoke(index, total)
            val uploadResponse = uploadNewMemberPhotoWithTracking.execute(IUploadNewMemberPhotoWithTracking.UploadRequest(memPhoto, compressConfigRule))
            if(uploadResponse.succeeded().not()){
                // Do nothing if a upload is failed.
            }else{
                successfullyUploadedCount++
            }
        }

        // successfulCount never exceeds total; with no pending photos the loop is skipped and 0 of
        // 0 is returned.
        return PhotoUploadUseCase.ResponseDTO(
            successfulCount = successfullyUploadedCount,
            total = total
        )

    }

}
