/*
 * ContentResolver helpers for a Uri: copying its content into a timestamp-named cache file, and
 * reading its extension, display name and size. The two query helpers read a single column from
 * the first row of the result.
 */
package filepath.uri

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

fun Uri.copyUriToCache(context: Context): String? {
    try {
        // A null stream returns null before any cache file is created.
        val inputStream: InputStream? = context.contentResolver.openInputStream(this) ?: return null
        // The name always ends in .jpg, whatever the content type.
        val outputFile = File(context.cacheDir, "temp_image_${System.currentTimeMillis()}.jpg")
        val outputStream = FileOutputStream(outputFile)
        inputStream?.use { input ->
            outputStream.use { output ->
                input.copyTo(output)
            }
        }
        return outputFile.absolutePath // Absolute path of the copied file
    } catch (e: Exception) {
        // Any failure while opening or copying is printed, and the method then returns null.
        e.printStackTrace()
    }
    return null
}

fun Uri.getExtensionFromUri(context: Context): String? {
    // A MIME type the map does not know gives null.
    return MimeTypeMap.getSingleton().getExtensionFromMimeType(context.contentResolver.getType(this))
}

fun Uri.getDisplayName(context: Context): String? {
    var displayName: String? = null
    // A null projection requests all columns.
    val cursor = context.contentResolver.query(this, null, null, null, null)
    cursor?.use {
        // Only the first row is read.
        it.moveToFirst()
        val name = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        displayName = it.getString(name)
    }
    // Null when the query returns no cursor.
    return displayName

}

fun Uri.getSize(context: Context): Long? {
    var size: Long? = null
    val cursor = context.contentResolver.query(this, null, null, null, null)
    cursor?.use {
        it.moveToFirst()
        val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
        // The size is read as a long from the first row. The result is null only when there is no
        // cursor.
        size = it.getLong(sizeIndex)
    }
    return size
}
