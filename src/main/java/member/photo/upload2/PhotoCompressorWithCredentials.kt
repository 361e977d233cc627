package member.photo.upload2

import android.content.Context
import android.graphics.Bitmap
import androidx.core.net.toUri
import app.image.bitmap.BitmapLoader
import app.photo.compression.ImageCompressorWithMetadata
import app.belnomex.BelnoMexRule
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.PhotoConfigData
import filepath.uri.FileInformationProvider
import filepath.uri.getSize
import java.io.File
import java.io.FileOutputStream
import java.util.HashMap

/**
 * Works like PhotoCompressor but also returns a metadata map. It always holds original_ext,
 * original_size, original_width, original_height, quality, is_webp_on and key_local_file_path.
 * compressed_size, compressed_width and compressed_height are added only when the photo is
 * re-encoded.
 */
class PhotoCompressorWithCredentials(
    private val context: Context,
    private val bitmapProvider: BitmapLoader,
    private val fileInformationProvider: FileInformationProvider,
    private val iMemberPhotoConfig: BelnoMexRule
) : ImageCompressorWithMetadata {

    /**
     * Any exception yields null instead of a partly filled map.
     */
    override fun compressWithMetadata(
        filePath: String,
        quality: Int,
        compressRule: PhotoConfigData?
    ): HashMap<String, Any>? {
        val fileCredential = hashMapOf<String, Any>()

        return try {

            // Add original file metadata
            addOriginalMetadata(filePath, fileCredential)

            // The cast holds because addOriginalMetadata always stores original_size as an Int,
            // falling back to 0 for an unknown size.
            val originalSizeKB = fileCredential["original_size"] as Int
            val compressionValue = iMemberPhotoConfig.getCompressionValue(size = originalSizeKB,compressRule)

            // Add quality metadata
            addQualityMetadata(compressionValue, fileCredential)

            // check if compression is needed or not
            if (shouldSkipCompression(compressionValue)) {
                // Use original file
                // A copy that fails (null) gives no map, as any failure here does.
                fileCredential["key_local_file_path"] =
                    fileInformationProvider.copyUriToCache(filePath) ?: return null
            } else {
                // Compress the image to WEBP format and get the compressed file path
                val compressedFile = compressToWebp(filePath, compressionValue)
                // add compressed file path
                fileCredential["key_local_file_path"] = compressedFile.path

                // Add compressed file metadata
                addCompressedMetadata(compressedFile, fileCredential)
            }

            // Here key_local_file_path points either at the unchanged copy or at the WEBP file.
            fileCredential
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            null
        }
    }

    /**
     * Add original file metadata to the map
     */
    private fun addOriginalMetadata(
        filePath: String,
        fileCredential: HashMap<String, Any>
    ) {
        val fileUri = filePath.toUri()
        fileCredential["original_ext"] =
            fileInformationProvider.getMimeType(filePath).toString()
        // Size in KB
        fileCredential["original_size"] =
            fileUri.getSize(context)?.div(1024)?.toInt() ?: 0
        // Width and height
        val bitmap = bitmapProvider.getBitmapFromFile(filePath)
        // Dimensions are 0 when the bitmap cannot be decoded. This decode only reads the size, and
        // compressToWebp decodes the file again.
        fileCredential["original_width"] = bitmap?.width ?: 0
        fileCredential["original_height"] = bitmap?.height ?: 0
    }

    /**
     * Add compressed file metadata to the map
     */
    private fun addCompressedMetadata(
        compressedFile: File,
        fileCredential: HashMap<String, Any>
    ) {
        // Size in KB
        fileCredential["compressed_size"] = (compressedFile.length() / 1024).toInt()
        // Width and height
        val bitmap = bitmapProvider.getBitmapFromFile(compressedFile.path)
        // The compressed file is decoded again to report its real dimensions. compressed_size uses
        // the same whole-KB division as the original.
        fileCredential["compressed_width"] = bitmap?.width ?: 0
        fileCredential["compressed_height"] = bitmap?.height ?: 0
    }

    /**
     * Add quality metadata to the map
     */
    private fun addQualityMetadata(
        compressDetails: Pair<Int, Boolean>,
        fileCredential: HashMap<String, Any>
    ) {
        // Quality and the webp flag are recorded even when compression is skipped.
        fileCredential["quality"] = compressDetails.first
        fileCredential["is_webp_on"] = compressDetails.second
    }

    /**
     * Check if compression is needed or not
     */
    private fun shouldSkipCompression(compressDetailsPair: Pair<Int, Boolean>): Boolean {
        // This is the same skip rule as in PhotoCompressor: quality 100 with webp off.
        return compressDetailsPair.first == 100 && !compressDetailsPair.second
    }

    /**
     * Compress the image to WEBP format at the given quality
     */
    private fun compressToWebp(
        filePath: String,
        compressDetailsPair: Pair<Int, Boolean>
    ): File {
        val fileName = fileInformationProvider.getFileName(filePath)
            .split(".").first() + ".webp"

        // The millisecond prefix keeps repeated names apart. Only the part of the name before its
        // first dot is used.
        val outputFile = File(context.cacheDir, "${System.currentTimeMillis()}$fileName")

        FileOutputStream(outputFile).use { out ->
            bitmapProvider.getBitmapFromFile(filePath)?.apply {
                // WEBP_LOSSY is only available from API 30 (R), so older devices use plain WEBP.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                    compress(
                        Bitmap.CompressFormat.WEBP_LOSSY,
                        compressDetailsPair.first,
                        out
                    )
                } else {
                    compress(
                        Bitmap.CompressFormat.WEBP,
                        compressDetailsPair.first,
                        out
                    )
                }
                recycle()
            } ?: throw IllegalStateException("Bitmap could not be decoded")
            out.flush()
        }
        return outputFile
    }
}
