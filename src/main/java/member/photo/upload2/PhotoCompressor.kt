/*
 * Turns a local image path into a cache file path ready for upload, either copying the file
 * unchanged or re-encoding it as WEBP. compress measures the source size, asks the BelnoMexRule
 * for a (quality, webp flag) pair, and uses shouldSkipCompression to choose between copyUriToCache
 * and compressToWebp. Any exception along the way is reported to Crashlytics and turns the result
 * into null, so callers get a path or null.
 */
package member.photo.upload2

import android.content.Context
import android.graphics.Bitmap
import androidx.core.net.toUri
import app.image.bitmap.BitmapLoader
import app.photo.compression.ImageCompressor
import app.belnomex.BelnoMexRule
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.PhotoConfigData
import filepath.uri.FileInformationProvider
import filepath.uri.getSize
import java.io.File
import java.io.FileOutputStream

class PhotoCompressor(
    private val context: Context,
    private val bitmapProvider: BitmapLoader,
    private val fileInformationProvider: FileInformationProvider,
    private val iMemberPhotoConfig: BelnoMexRule
) : ImageCompressor {

    override fun compress(
        filePath: String,
        quality: Int,
        compressRule: PhotoConfigData?
    ): String? {
        return try {
            // The size is divided by 1024 with integer division, e.g. 2,560,000 gives 2500; an
            // unknown size becomes 0 before the division.
            val size = (filePath.toUri()
                .getSize(context) ?: 0L).div(1024).toInt()
            val compressionValue = iMemberPhotoConfig.getCompressionValue(
                size = size,compressRule)

            // Quality is 100 and webp is off, so no compression needed
            if (shouldSkipCompression(compressionValue)) {
                return fileInformationProvider.copyUriToCache(filePath)
            }

            // Compress the image to WEBP format
            compressToWebp(filePath, compressionValue).path

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            null
        }
    }

    /**
     * Check if compression is needed or not
     */
    private fun shouldSkipCompression(compressDetailsPair: Pair<Int, Boolean>): Boolean {
        // Only the pair (100, false) skips; (100, true) and (80, false) both lead to WEBP
        // encoding.
        return compressDetailsPair.first == 100 && !compressDetailsPair.second
    }

    /**
     * Compress the image to WEBP format at the given quality
     */
    private fun compressToWebp(
        filePath: String,
        compressDetailsPair: Pair<Int, Boolean>
    ): File {
        // Keeps the name up to its first dot, so "my.photo.jpg" becomes "my.webp".
        val fileName = fileInformationProvider.getFileName(filePath)
            .split(".").first() + ".webp"

        // The millisecond prefix keeps repeated compressions of the same source from reusing one
        // cache file name.
        val outputFile = File(context.cacheDir, "${System.currentTimeMillis()}$fileName")

        // When getBitmapFromFile returns null, nothing is written and an exception is thrown.
        FileOutputStream(outputFile).use { out ->
            bitmapProvider.getBitmapFromFile(filePath)?.apply {
                // WEBP_LOSSY exists only from API 30 (R), so older releases fall back to the WEBP
                // constant with the same quality value.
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
                // Recycling frees the decoded pixels right after encoding, so the bitmap must not
                // be used after this point.
                recycle()
            } ?: throw IllegalStateException("Bitmap could not be decoded")
            out.flush()
        }
        return outputFile
    }
}
