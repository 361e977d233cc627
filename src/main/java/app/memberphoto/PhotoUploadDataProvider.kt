/*
 * Exposes whether a photo upload is running and the maximum number of photos allowed.
 */
package app.memberphoto

interface PhotoUploadDataProvider {
    fun isPhotoUploadInProgress() : Boolean
    fun getMaxPhotosAllowed() : Int
}
