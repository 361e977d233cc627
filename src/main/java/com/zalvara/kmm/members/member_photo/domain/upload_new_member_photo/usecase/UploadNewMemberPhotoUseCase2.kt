/*
 * Uploads a member photo in three steps: it downloads the photo when its path is an HTTP URL,
 * compresses it, and sends it with member and tracking metadata through the photo repository. The
 * photo is recorded as pending before any work starts. It leaves the pending set only on success,
 * on a FILE_NOT_FOUND download error or on a compression failure; other download errors and upload
 * errors leave it pending. Compression failure, upload error and success are each reported through
 * the tracking use case. The caller gets an UploadResponse with a success flag and, on failure, an
 * Errors value.
 */
package com.zalvara.kmm.members.member_photo.domain.upload_new_member_photo.usecase

import app.session5.ApiDomains
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.UploadablePhoto
import com.zalvara.kmm.members.member_photo.domain.upload_new_member_photo.usecase.IImageDownloader.DownloadFailure
import com.zalvara.kmm.members.member_photo.domain.upload_new_member_photo.usecase.IImageDownloader.DownloadSuccess
import com.zalvara.kmm.members.member_photo.domain.upload_new_member_photo.usecase.IUploadNewMemberPhoto.Errors
import com.zalvara.kmm.members.member_photo.domain.upload_new_member_photo.usecase.IUploadNewMemberPhoto.UploadRequest
import com.zalvara.kmm.members.member_photo.domain.upload_new_member_photo.usecase.IUploadNewMemberPhoto.UploadResponse
import com.zalvara.kmm.members.member_photo.domain.upload_new_member_photo_tracking.usecase.IUploadNewMemberPhotoTracking
import com.zalvara.kmm.members.member_photo.domain.upload_new_member_photo_tracking.usecase.IUploadNewMemberPhotoTracking.ERROR
import com.zalvara.kmm.members.member_photo.domain.upload_new_member_photo_tracking.usecase.IUploadNewMemberPhotoTracking.ErrorEvent
import com.zalvara.kmm.members.member_photo.domain.upload_new_member_photo_tracking.usecase.IUploadNewMemberPhotoTracking.SuccessEvent
import device.DeviceConstants
import device.PlatformIdMapping
import fileutils.isHttpUrl
import app.photo.compression.ImageCompressor
import app.memberphoto.MemberPhotoRepository
import app.member.profile.MemberRepository
import app.network.resource.Success

/**
 * All collaborators are injected and every field is a val, so the class keeps no mutable state of
 * its own between calls.
 */
internal class UploadNewMemberPhotoUseCase2(
    private val deviceConstants: DeviceConstants,
    private val memberPhotoRepository: MemberPhotoRepository,
    private val imageDownloader: IImageDownloader,
    private val imageCompressor: ImageCompressor,
    private val platformIdMapping: PlatformIdMapping,
    private val apiDomains: ApiDomains,
    private val memberRepository: MemberRepository,
    private val uploadNewMemberPhotoTracking: IUploadNewMemberPhotoTracking
) : IUploadNewMemberPhoto {

    /**
     * Passed unchanged to the compressor as its size limit, along with the request's config.
     */
    private val maxImageSize = 80
    private val logTag = "UploadNewMemberPhoto"

    /**
     * Removes only the pending entry, keyed by the photo's original filePath, which is the same
     * key addPendingPhoto received. A URL photo is therefore removed by its URL, not by the
     * downloaded path.
     */
    private suspend fun deleteLocalFile(fileData: UploadablePhoto) {
        memberPhotoRepository.removePendingPhoto(fileData.filePath)
    }

    override suspend fun uploadPhoto(requestDTO: UploadRequest): UploadResponse {
        val photo = requestDTO.photo
        // Registering first means a photo whose later step fails without cleanup stays recorded as
        // pending in the repository.
        memberPhotoRepository.addPendingPhoto(photo)

        // Download file from the given filePath if it's a URL
        val destinationFilePath = if (photo.filePath.isHttpUrl()) {
            when (val response = imageDownloader.download(photo.filePath)) {
                is DownloadSuccess -> {
                    response.path
                }

                is DownloadFailure -> {
                    // Only a missing file is treated as final: it is tracked and its pending entry
                    // is dropped. Any other download error is not tracked and keeps the photo
                    // pending.
                    if (response.error == IImageDownloader.Errors.FILE_NOT_FOUND) {
                        uploadNewMemberPhotoTracking.track(
                            ErrorEvent(ERROR.FILE_NOT_FOUND, photo)
                        )
                        deleteLocalFile(photo)
                    }
                    // Returning null sends every download failure to the elvis below, which
                    // returns IMAGE_DOWNLOAD_FAIL.
                    null
                }
            }
        } else {
            // Non-URL paths go to the compressor as given, with no existence check here.
            photo.filePath
        } ?: return UploadResponse(false, Errors.IMAGE_DOWNLOAD_FAIL)

        // Compress downloaded file, if it fails to compress track it and drop the pending photo
        val compressedFilePath = imageCompressor.compress(
            destinationFilePath,
            maxImageSize,
            requestDTO.config
        ) ?: run {
            uploadNewMemberPhotoTracking.track(
                ErrorEvent(ERROR.IMAGE_COMPRESS_FAIL, photo)
            )
            deleteLocalFile(photo)
            return UploadResponse(false, Errors.IMAGE_COMPRESS_FAIL)
        }

        // Upload compressed image
        val additionalData = mutableMapOf<String, Any?>(
            "memberlogin" to memberRepository.getMemberLogin(),
            "posted_url" to (apiDomains.baseUrl() + "v1/photo/uploads"),
            "entry_point_referrer" to photo.eventRef,
            "landing_page_name" to "app-native-android", // fixed for android
            "landing_page_url" to photo.eventLoc,
            "medium" to photo.medium,
            "platform" to platformIdMapping.mapPlatform(deviceConstants.platformCode().toInt()),
        )
        // posted_url is plain string concatenation, so baseUrl must end with a slash. For example,
        // a base ending in /api/ yields a URL ending in /api/v1/photo/uploads.
        val uploadResponse = memberPhotoRepository.uploadPhotoAndGetPath(compressedFilePath, additionalData)
        return when (uploadResponse) {
            // Any resource other than Success counts as a failure. The raw response is attached to
            // the error event, the photo stays pending, and the caller sees IMAGE_SAVE_FAIL.
            !is Success -> {
                uploadNewMemberPhotoTracking.track(
                    ErrorEvent(ERROR.UPLOAD_API_ERROR, photo, uploadResponse)
                )
                UploadResponse(false, Errors.IMAGE_SAVE_FAIL)
            }

            else -> {
                uploadNewMemberPhotoTracking.track(
                    SuccessEvent(photo, uploadResponse)
                )
                // The photo leaves the pending set before being added as uploaded, and both calls
                // use the original photo rather than the compressed path.
                memberPhotoRepository.removePendingPhoto(photo.filePath)
                memberPhotoRepository.addUploadedPhoto(photo)
                UploadResponse(true)
            }
        }
    }
}
