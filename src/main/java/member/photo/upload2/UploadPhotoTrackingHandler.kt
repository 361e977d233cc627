/*
 * Builds an upload_response event from a photo and its upload result, here a Resource2 holding a
 * String, and passes it to the photo event tracker. Error and success requests take the same path
 * through trackUploadResponse, and track returns Response(true) in every case, including when an
 * exception is caught and sent to Crashlytics.
 */
package member.photo.upload2

import app.injection.preference.PhotoEventTracker
import app.network.resource.Resource2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.UploadablePhoto
import com.zalvara.kmm.members.member_photo.domain.upload_new_member_photo_tracking.usecase.IUploadNewMemberPhotoTracking
import filepath.uri.FileInformationProvider

class UploadPhotoTrackingHandler(
    private val trackPhotoEvents: PhotoEventTracker,
    private val fileInformationProvider: FileInformationProvider
) : IUploadNewMemberPhotoTracking {
    private val trackingName ="UploadNewMemberPhotoTracking"

    override suspend fun track(requestDTO: IUploadNewMemberPhotoTracking.Request): IUploadNewMemberPhotoTracking.Response {
        return try {
            when (requestDTO) {
                is IUploadNewMemberPhotoTracking.ErrorEvent -> {
                    trackUploadResponse(requestDTO.fileData, requestDTO.response)
                }
                is IUploadNewMemberPhotoTracking.SuccessEvent -> {
                    trackUploadResponse(requestDTO.fileData, requestDTO.response)
                }
            }
            IUploadNewMemberPhotoTracking.Response(true)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            IUploadNewMemberPhotoTracking.Response(true)
        }
    }

    /**
     *  Track the upload response event
     */
    private fun trackUploadResponse(
        fileData: UploadablePhoto,
        response: Resource2<String>?,
    ) {
        val fileName = fileInformationProvider.getFileName(fileData.filePath)
        // With a null response, error_code is null and extra_error_info is the string "null"; with
        // a response, extra_error_info is its toString output whatever its code.
        mapOf(
            "event_type" to "upload_response",
            "event_ref" to fileData.eventRef,
            "event_loc" to fileData.eventLoc,
            "medium" to fileData.medium,
            "error_code" to response?.code,
            "filename" to fileName,
            "extra_error_info" to response.toString()
        ).also {
            // The tracker call is the only side effect here; if it throws, track still reports
            // success.
            trackPhotoEvents.invoke(map = it)
        }
    }
}
