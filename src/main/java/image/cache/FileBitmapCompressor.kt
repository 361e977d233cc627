/*
 * Re-encodes an image file into a timestamp-named file in the app cache directory for callers of
 * PathCompressor, returning the new path or null when any step throws. Setup of name, format value
 * and stream comes first, then the bitmap is loaded, written with the given quality, recycled, and
 * the stream is closed by use.
 */
package image.cache

import android.content.Context
import android.graphics.Bitmap
import app.image.bitmap.BitmapLoader
import app.photo.compression.PathCompressor
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.PhotoConfigData
import filepath.uri.FileInformationProvider
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

class FileBitmapCompressor(
    private val context: Context,
    private val bitmapProvider: BitmapLoader,
    private val fileInformationProvider: FileInformationProvider
) : PathCompressor {

    /**
     * The format comes from the lowercased value of getFileNameWithoutExtension: "JPG" gives JPEG,
     * "png" gives PNG, and anything else, e.g. "gif", gives WEBP.
     */
    override fun compress(filePath: String, quality: Int, compressRule: PhotoConfigData?): String? {
        val file: File
        val extension: String
        val fos: OutputStream

        // Errors here return null before any decoding.
        try {
            val fileName = fileInformationProvider.getFileName(filePath)
            file = File(context.cacheDir, "${System.currentTimeMillis()}$fileName")
            extension = fileInformationProvider.getFileNameWithoutExtension(filePath)
            fos = FileOutputStream(file)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

        try {
            // use closes the stream on every exit, including the early null return.
            fos.use { outputStream ->
                val bitmap: Bitmap? = bitmapProvider.getBitmapFromFile(filePath) ?: return null
                // A null bitmap writes nothing and returns null.
                bitmap?.compress(
                    when (extension.lowercase()) {
                        "jpg", "jpeg" -> Bitmap.CompressFormat.JPEG
                        "png" -> Bitmap.CompressFormat.PNG
                        else -> Bitmap.CompressFormat.WEBP
                    },
                    quality,
                    outputStream
                )
                // Frees pixel memory once encoded; the bitmap must not be used afterwards.
                bitmap?.recycle()
                outputStream.flush()
            }
            // Returned only after the stream is closed.
            return file.path
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }
}
