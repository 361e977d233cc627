/*
 * Uploads a member photo in stages: record it as pending, get a local file, compress it, upload
 * it, then attach the returned server path to the member. Each failed stage returns a response
 * with its own error. Some failures also drop the pending entry, which is keyed by the photo's
 * original path. Only a successful save moves the photo from pending to uploaded.
 */
package com.zalvara.kmm.members.member_photo.domain.upload_new_member_photo.usecase

import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.UploadablePhoto
import app.photo.compression.ImageCompressor
import device.DeviceConstants
import filepath.uri.FilePathUtils
import app.memberphoto.MemberPhotoRepository
import member.photo.MemberPhotoDataSource
import app.member.profile.MemberRepository
import app.network.resource.Success

class UploadNewMemberPhotoUseCase(
    private val memberRepository: MemberRepository,
    private val fileUploadRepository: MemberPhotoDataSource,
    private val deviceConstants: DeviceConstants,
    private val memberPhotoRepository: MemberPhotoRepository,
    private val imageDownloader: IImageDownloader,
    private val imageCompressor: ImageCompressor
) : IUploadNewMemberPhoto {

    private val compressQuality = 80

    /**
     * Removes the pending entry by the original path, not the downloaded or compressed one.
     */
    private suspend fun deletePhoto(fileData: UploadablePhoto) {
        return memberPhotoRepository.removePendingPhoto(fileData.filePath)
    }

    private val logTag = "UploadNewMemberPhoto"

    override suspend fun upload(
        request: IUploadNewMemberPhoto.UploadRequest
    ): IUploadNewMemberPhoto.UploadResponse {
        val fileData = request.photo

        fun fail(error: IUploadNewMemberPhoto.Errors? = null) =
            IUploadNewMemberPhoto.UploadResponse(false, error)

        // Added before any work, so a failed upload or save leaves the photo listed as pending.
        memberPhotoRepository.addPendingPhoto(fileData)
        // Remote photos are downloaded to a local file first
        val fileDataFilePath =
            if (FilePathUtils.isHttpUrl(fileData.filePath)) null else fileData.filePath
        // Local paths are used as they are. For a URL, any download failure gives
        // IMAGE_DOWNLOAD_FAIL, but only FILE_NOT_FOUND also drops the pending entry.
        val filePathLocal = fileDataFilePath ?: when (val result =
            imageDownloader.download(fileData.filePath)) {
            is IImageDownloader.DownloadSuccess -> result.path
            is IImageDownloader.DownloadFailure -> {
                if (result.error == IImageDownloader.Errors.FILE_NOT_FOUND) {
                    deletePhoto(fileData)
                }
                null
            }
        } ?: return fail(IUploadNewMemberPhoto.Errors.IMAGE_DOWNLOAD_FAIL)

        // A null from the compressor counts as failure: the pending entry is dropped and
        // IMAGE_COMPRESS_FAIL is returned.
        val filePathCompressed =
            imageCompressor.compress(filePathLocal, compressQuality, request.photoConfig)
                ?: run {
                    deletePhoto(fileData)
                    return fail(IUploadNewMemberPhoto.Errors.IMAGE_COMPRESS_FAIL)
                }

        val member = memberRepository.getMemberLogin()

        // Sends a copy pointing at the compressed file, so fileData keeps the original path used
        // as the pending key.
        val uploadResult = fileUploadRepository.uploadPhoto(
            memberLogin = member,
            uploadablePhoto = fileData.copy(filePath = filePathCompressed)
        )

        if (uploadResult !is Success)
            return fail(IUploadNewMemberPhoto.Errors.IMAGE_UPLOAD_FAIL)

        uploadResult.data.let {
            // The server path goes under data.photos. eventRef fills both event_referrer and
            // entry_point_referrer, and the uploaded API URL goes in posted_url.
            val requestBody: Map<String, Any> = mapOf(
                "data" to mapOf("photos" to listOf(it.fileServerPath)),
                "metadata" to mapOf(
                    "event_loc" to fileData.eventLoc,
                    "event_referrer" to fileData.eventRef,
                    "tpe" to mapOf(
                        "entry_point_referrer" to fileData.eventRef,
                        "landing_page_name" to "app-native-android",
                        "landing_page_url" to fileData.eventLoc,
                        "medium" to fileData.medium,
                        "photo_track" to "Y",
                        "platform" to deviceConstants.platform,
                        "posted_url" to it.uploadedApiUrl
                    )
                )
            )

            val saveResult = memberPhotoRepository.savePhotoToMember(requestBody)

            // Pending and uploaded records change only after the member save succeeds.
            if (saveResult is Success) {
                memberPhotoRepository.removePendingPhoto(fileData.filePath)
                memberPhotoRepository.addUploadedPhoto(fileData)
            } else return fail(
                IUploadNewMemberPhoto.Errors.IMAGE_SAVE_FAIL
            )
        }
        return IUploadNewMemberPhoto.UploadResponse(true)
    }
}
