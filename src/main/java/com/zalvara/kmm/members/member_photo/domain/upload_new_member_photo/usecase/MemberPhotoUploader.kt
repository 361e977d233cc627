/*
 * Uploads a member photo in stages. It records the photo as pending, downloads it first when its
 * path is an HTTP URL, and compresses it. It then uploads the compressed file for the logged-in
 * member and saves the resulting server path, with tracking metadata, to the member. Each failing
 * stage returns an unsuccessful outcome with its own error and stops. The pending entry is removed
 * on file-not-found download failures, on compression failure and after a successful save. It
 * stays on every other failure.
 */
package com.zalvara.kmm.members.member_photo.domain.upload_new_member_photo.usecase

import app.device.DeviceConstants
import app.member.profile.MemberRepository
import app.memberphoto.MemberPhotoRepository
import app.network.resource.Success
import app.photo.compression.ImageCompressorWithMetadata
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.UploadablePhoto
import filepath.uri.isHttpUrl
import member.photo.MemberPhotoDataSource

class MemberPhotoUploader(
    private val memberRepository: MemberRepository,
    private val fileUploadRepository: MemberPhotoDataSource,
    private val deviceConstants: DeviceConstants,
    private val memberPhotoRepository: MemberPhotoRepository,
    private val imageDownloader: IImageDownloader,
    private val imageCompressor: ImageCompressorWithMetadata
) : IUploadNewMemberPhotoWithTracking {

    /**
     * Passed unchanged to the compressor on every upload.
     */
    private val compressQuality: Int = 80
    private val trackingName = "UploadNewMemberPhotoWithTracking"

    /**
     * Always uses the photo's original filePath, never the downloaded or compressed path.
     */
    private suspend fun deleteLocalPhoto(
        photo: UploadablePhoto
    ) {
        memberPhotoRepository.removePendingPhoto(photo.filePath)
    }

    override suspend fun upload(
        requestDTO: IUploadNewMemberPhotoWithTracking.UploadRequest
    ): IUploadNewMemberPhotoWithTracking.UploadOutcome {
        val photo = requestDTO.photo
        // Recorded before any other work, so a failure that returns without deleting it leaves the
        // photo pending.
        memberPhotoRepository.addPendingPhoto(photo)

        // Ends up null only when the download fails. A non-HTTP path is used as it is.
        val filePath = if (photo.filePath.isHttpUrl()) {
            // photo need to download
            when (val downloadOutcome = imageDownloader.download(photo.filePath)) {
                is IImageDownloader.DownloadFailure -> {
                    // If file was not found, do not retry it again
                    if (downloadOutcome.error == IImageDownloader.Errors.FILE_NOT_FOUND) {
                        deleteLocalPhoto(photo)
                    }
                    null
                }
                is IImageDownloader.DownloadSuccess -> downloadOutcome.path
            }
        } else {
            photo.filePath
        }

        if (filePath == null) {
            return IUploadNewMemberPhotoWithTracking.UploadOutcome(
                false, IUploadNewMemberPhotoWithTracking.Errors.IMAGE_DOWNLOAD_FAIL
            )
        }

        //Do compression
        val compressedImageMap = imageCompressor.compressWithMetadata(
            filePath, compressQuality, requestDTO.config
        )

        // Get file path
        val localPath = compressedImageMap?.get("key_local_file_path").toString()

        // Compression failed: remove the pending photo
        if (localPath == "null") {
            // A null map or a missing key becomes the text "null" through toString, which the
            // check above treats as a compression failure.
            deleteLocalPhoto(photo)
            return IUploadNewMemberPhotoWithTracking.UploadOutcome(
                false, IUploadNewMemberPhotoWithTracking.Errors.IMAGE_COMPRESS_FAIL
            )
        }

        // Upload the photo
        val member = memberRepository.getMemberLogin()
        // Only the copy sent for upload carries the compressed path. The original photo keeps its
        // path for the pending removal and the uploaded record below.
        val uploadOutcome = fileUploadRepository.uploadPhoto(
            member, photo.copy(filePath = localPath)
        )
        if (uploadOutcome !is Success) {
            return IUploadNewMemberPhotoWithTracking.UploadOutcome(
                false, IUploadNewMemberPhotoWithTracking.Errors.IMAGE_UPLOAD_FAIL
            )
        }

        // After the check above, uploadOutcome is smart-cast to Success, so data is read without a
        // cast.
        val uploadedPhoto = uploadOutcome.data
        // save photo to member service
        val tpe: Map<String, String> = mapOf(
            "entry_point_referrer" to photo.eventRef,
            "landing_page_name" to "app-native-android",
            "landing_page_url" to photo.eventLoc,
            "medium" to photo.medium,
            "photo_track" to "Y",
            "platform" to deviceConstants.platform(),
            "posted_url" to uploadedPhoto.uploadedApiUrl
        )
        val datum: Map<String, List<String>> = mapOf(
            "photos" to listOf(
                uploadedPhoto.fileServerPath
            )
        )
        val metadata = mapOf(
            "event_loc" to photo.eventLoc,
            "event_referrer" to photo.eventRef,
            "tpe" to tpe
        )
        // The payload nests as data → photos → [fileServerPath] and metadata → event_loc,
        // event_referrer, tpe. The uploaded API URL travels only inside tpe as posted_url.
        val result = memberPhotoRepository.savePhotoToMember(
            mapOf("data" to datum, "metadata" to metadata)
        )
        if (result !is Success) {
            return IUploadNewMemberPhotoWithTracking.UploadOutcome(
                false, IUploadNewMemberPhotoWithTracking.Errors.IMAGE_SAVE_FAIL
            )
        }

        // Reached only after the save succeeds. The photo moves from pending to uploaded under its
        // original value.
        memberPhotoRepository.removePendingPhoto(photo.filePath)
        memberPhotoRepository.addUploadedPhoto(photo)
        return IUploadNewMemberPhotoWithTracking.UploadOutcome(true)
    }
}
