/*
 * Uploads a member photo given as a local path or an HTTP URL. The photo is first recorded as
 * pending, downloaded if it is a URL, and compressed. The compressed file is then posted together
 * with member, referrer and platform fields. Every failure stage tracks an error event and returns
 * an UploadOutcome with its own error. On success the code tracks the upload and a photo
 * credential event built from the compression metadata, then moves the photo from pending to
 * uploaded.
 */
package com.zalvara.kmm.members.member_photo.domain.upload_new_member_photo.usecase

import app.device.DeviceConstants
import app.device.PlatformIdMapping
import app.member.profile.MemberRepository
import app.memberphoto.MemberPhotoRepository
import app.network.NetworkConnectivityProvider
import app.network.resource.Resource2
import app.photo.compression.ImageCompressorWithMetadata
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.UploadablePhoto
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.FileUpload2NetworkModel
import com.zalvara.kmm.members.member_photo.domain.upload_new_member_photo_tracking.usecase.IUploadNewMemberPhotoLatestTracking
import app.session5.ApiDomains
import filepath.uri.FilePathUtils
import tracking.photocred.PhotoCredentialTracker

class UploadNewMemberPhotoWithTrackingImpl(
    private val deviceConstants : DeviceConstants,
    private val memberPhotoRepository : MemberPhotoRepository,
    private val imageDownloader: IImageDownloader,
    private val imageCompressor : ImageCompressorWithMetadata,
    private val platformIdMapping : PlatformIdMapping,
    private val apiDomains : ApiDomains,
    private val memberRepository : MemberRepository,
    private val uploadNewMemberPhotoTracking : IUploadNewMemberPhotoLatestTracking,
    private val iTrackPhotoCredential : PhotoCredentialTracker,
    private val iNetworkConnectivityProvider: NetworkConnectivityProvider
) : IUploadNewMemberPhotoWithTracking {
    /**
     * Quality value passed to compressWithMetadata on every upload.
     */
    private val compressQuality = 80
    private val logTag = "UploadNewMemberPhoto"

    /**
     * Clears the pending entry using the photo's original filePath, not the downloaded or
     * compressed path.
     */
    private suspend fun deleteLocalFile(fileData : UploadablePhoto){
        memberPhotoRepository.removePendingPhoto(fileData.filePath)
    }

    override suspend fun uploadPhoto(requestDTO: UploadRequest): UploadOutcome {
        var photo = requestDTO.photo
        // The photo is registered as pending before any work, so each failure branch below decides
        // whether that entry is cleared or left in place.
        memberPhotoRepository.addPendingPhoto(photo)

        // if url download first then return
        val localFilePath : String? = if (FilePathUtils.isHttpUrl(photo.filePath)) {
            // On success the download's localPath replaces the URL as the file to compress.
            when (val donwloadResp = imageDownloader.download(url = photo.filePath)) {
                is IImageDownloader.DownloadSuccess -> donwloadResp.localPath
                is IImageDownloader.DownloadFailure -> {
                    // Only FILE_NOT_FOUND drops the pending entry. Any other download failure
                    // keeps it and just yields null.
                    if(donwloadResp.error == IImageDownloader.Errors.FILE_NOT_FOUND){
                        uploadNewMemberPhotoTracking.track(
                            IUploadNewMemberPhotoLatestTracking.ErrorEvent(
                                errorType = IUploadNewMemberPhotoLatestTracking.ERROR.FILE_NOT_FOUND,
                                uploadablePhoto = photo
                            )
                        )
                        deleteLocalFile(photo)
                    }
                    null
                }
            }
        } else photo.filePath

        // Null here always comes from a failed download, since a non-URL filePath is used as is.
        if(localFilePath == null){
            return UploadOutcome(
                false,
                error = Errors.IMAGE_DOWNLOAD_FAIL
            )
        }


        val compressData = imageCompressor.compressWithMetadata(localFilePath, compressQuality,requestDTO.photoConfig)
        // A null map or a missing key makes toString() return the text "null", which is why the
        // check compares against that string rather than null.
        val localCompFile = compressData?.get("key_local_file_path").toString()
        if(localCompFile == "null"){
            uploadNewMemberPhotoTracking.track(
                IUploadNewMemberPhotoLatestTracking.ErrorEvent(
                    errorType = IUploadNewMemberPhotoLatestTracking.ERROR.IMAGE_COMPRESS_FAIL,
                    uploadablePhoto = photo
                )
            )
            deleteLocalFile(photo)
            return UploadOutcome(
                false,
                error = Errors.IMAGE_COMPRESS_FAIL
            )
        }

        // upload image
        val memberLogin = memberRepository.getMemberLogin()
        // The base URL is joined directly to "v1/photo/uploads", so it must already end with a
        // separator.
        val saveResp = memberPhotoRepository.uploadPhoto(localCompFile, mapOf(
            "memberlogin" to memberLogin,
            "posted_url" to apiDomains.baseUrl()+"v1/photo/uploads",
            "entry_point_referrer" to photo.eventRef,
            "landing_page_name" to "app-native-android",
            "landing_page_url" to photo.eventLoc,
            "medium" to photo.medium,
            "platform" to platformIdMapping.mapPlatform(deviceConstants.getPlatformId().toInt())
        ))

        // Any Resource2 other than Success, such as an error or loading state, falls to the
        // UPLOAD_API_ERROR branch.
        if(saveResp is Resource2.Success){
            // save success
            uploadNewMemberPhotoTracking.track(
                IUploadNewMemberPhotoLatestTracking.SuccessEvent(
                    uploadablePhoto = photo,
                    payload = saveResp
                )
            )

            // track photo cred
            compressData?.let { it["file_path"] = (saveResp.data as FileUpload2NetworkModel).path }
            // compressData cannot be null at this point, because a null map would have returned at
            // the compression check. The ?.let calls add file_path, up_speed and network to that
            // same map in place before it is sent to the credential tracker.
            compressData?.let { it["up_speed"] = iNetworkConnectivityProvider.upSpeed() }
            compressData?.let { it["network"] = iNetworkConnectivityProvider.networkType() }
            iTrackPhotoCredential.track(PhotoCredentialTracker.PhotoCredRequest(
                compressData
            )
            )


            // The photo moves from pending to uploaded only after both tracking calls have run.
            memberPhotoRepository.removePendingPhoto(photo.filePath)
            memberPhotoRepository.addUploadedPhoto(photo)
            return UploadOutcome(
                true
            )
        }else{
            // Unlike the file-not-found and compression failures, an API error leaves the pending
            // entry in place.
            uploadNewMemberPhotoTracking.track(
                IUploadNewMemberPhotoLatestTracking.ErrorEvent(
                    errorType = IUploadNewMemberPhotoLatestTracking.ERROR.UPLOAD_API_ERROR,
                    uploadablePhoto = photo,
                    payload = saveResp
                )
            )
            // save fail
            return UploadOutcome(
                false,
                error = Errors.IMAGE_SAVE_FAIL
            )
        }
    }


}
