/*
 * Stores, finds and loads bitmaps on device storage, keyed by a directory name and a file name
 * that DeviceInfo.getFileName derives from the image URL. Each method derives the file name the
 * same way, so an image saved under a directory and URL can later be checked and decoded with that
 * same directory and URL. Errors are logged at level 1 and returned as false or null. saveImage
 * catches only NoSuchAlgorithmException, so other exceptions reach its caller.
 */
package app.richpush.images

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.sdk.SdkInstance
import app.storage.ImageStorage
import app.time2.DeviceInfo
import java.security.NoSuchAlgorithmException

internal class ImageManager(
    private val context: Context,
    private val sdkInstance: SdkInstance
) {
    private val tag = "RichPush_5.2.0_ImageManager"
    /**
     * All file access goes through this one ImageStorage, built from the same context and
     * sdkInstance.
     */
    private val storage: ImageStorage = ImageStorage(context, sdkInstance)
    fun saveImage(
        directoryName: String,
        imageUrl: String,
        image: Bitmap
    ): Boolean {
        try {
            val fileName = DeviceInfo.getFileName(imageUrl)
            storage.saveFile(directoryName, fileName, image)
            // Success is judged by checking afterward that the file exists, not by any result from
            // saveFile.
            return storage.isFileExist(directoryName, fileName)
        } catch (e: NoSuchAlgorithmException) {
            sdkInstance.logger.log(1, e) { tag + " saveImage() : " }
        }
        return false
    }

    fun isImageExist(
        campaignId: String,
        imageUrl: String
    ): Boolean {
        try {
            val fileName = DeviceInfo.getFileName(imageUrl)
            return storage.isFileExist(campaignId, fileName)
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { tag + " isImageExist() : " }
        }
        return false
    }

    fun getImageFromUrl(
        campaignId: String,
        imageUrl: String
    ): Bitmap? {
        try {
            val fileName = DeviceInfo.getFileName(imageUrl)
            // If no file exists for this URL, no decode is tried and the method returns null.
            if (storage.isFileExist(campaignId, fileName)) {
                // BitmapFactory.decodeFile returns null when the file cannot be decoded, so
                // callers can get null even when the file exists.
                return BitmapFactory.decodeFile(storage.getFilePath(campaignId, fileName))
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { tag + " getImageFromUrl() : " }
        }
        return null
    }
}
