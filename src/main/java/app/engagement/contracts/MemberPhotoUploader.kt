/*
 * Declares a suspending upload that turns uploadable photos into a list of upload items, plus a
 * base address for attachments.
 */
package app.engagement.contracts

import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.UploadablePhoto
import photo.upload2.PhotoUploadItem

interface MemberPhotoUploader {
    suspend fun uploadPhotos(
        listOfUploadedFiles: List<UploadablePhoto>,
    ): List<PhotoUploadItem>

    /**
     * Implementations that do not override this get a fixed default base address.
     */
    fun getAttachmentBaseUrl(): String = "https://photo-store.example/"
}
