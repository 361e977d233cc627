/*
 * Reports the outcome of a photo upload to the photo event tracker as one flat map of keys and
 * values. track sends error and success requests through the same trackUploadResponse call, so the
 * two differ only in the response they carry. It answers Response(true) whether or not building or
 * sending the event threw; failures reach only Crashlytics and the log.
 */
package member.photo.upload2

import app.injection.preference.PhotoEventTracker
import app.network.resource.Resource2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.UploadablePhoto
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.FileUpload2NetworkModel
import com.zalvara.kmm.members.member_photo.domain.upload_new_member_photo_tracking.usecase.IUploadNewMemberPhotoLatestTracking
import filepath.uri.FileInformationProvider

class UploadPhotoLatestTrackingHandler(
    private val trackPhotoEvents: PhotoEventTracker,
    private val fileInformationProvider: FileInformationProvider
) : IUploadNewMemberPhotoLatestTracking {

    private val trackingName ="UploadNewMemberPhotoTrackingLatest"

    override suspend fun track(requestDTO: IUploadNewMemberPhotoLatestTracking.Request): IUploadNewMemberPhotoLatestTracking.Response {
        return try {
            when (requestDTO) {
                is IUploadNewMemberPhotoLatestTracking.ErrorEvent -> {
                    trackUploadResponse(requestDTO.fileData, requestDTO.response)
                }
                is IUploadNewMemberPhotoLatestTracking.SuccessEvent -> {
                    trackUploadResponse(requestDTO.fileData, requestDTO.response)
                }
            }
            IUploadNewMemberPhotoLatestTracking.Response(true)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            IUploadNewMemberPhotoLatestTracking.Response(true)
        }
    }

    /**
     *  Track the upload response event
     */
    private fun trackUploadResponse(
        fileData: UploadablePhoto,
        response: Resource2<FileUpload2NetworkModel>?,
    ) {
        // The file name comes from the photo's filePath and not from the response, so it is
        // present even when the upload failed without a response.
        val fileName = fileInformationProvider.getFileName(fileData.filePath)
        // error_code is null when no response is given, and extra_error_info then holds the text
        // "null", since Kotlin's toString on a null receiver returns that; otherwise it holds the
        // response's own toString.
        mapOf(
            "event_type" to "upload_response",
            "event_ref" to fileData.eventRef,
            "event_loc" to fileData.eventLoc,
            "medium" to fileData.medium,
            "error_code" to response?.code,
            "filename" to fileName,
            "extra_error_info" to response.toString()
        ).also {
            trackPhotoEvents.invoke(map = it)
        }
    }
}
