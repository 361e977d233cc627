/*
 * Turns a file name into a shareable content uri for a file in the app's external downloads
 * directory. getDownloadFile only builds the path and returns null when storage is unusable.
 * getFileUri then passes the path to FileProvider.
 */
package app.inject.settings

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import com.gujaratishaadi.android.R
import java.io.File

class FileUriProvider(private val context: Context) : FileUriSource {
    override fun getFileUri(fileName: String): Uri? {
        val file = getDownloadFile(context, fileName)
        // Null when external storage or its downloads directory is unavailable; then no uri is built.
        return if (file != null) {
            // The authority must match a FileProvider declared for the app, or getUriForFile
            // throws.
            FileProvider.getUriForFile(
                context,
                "com.gujaratishaadi.android" + context.getString(R.string.file_provider_name),
                file
            )
        } else null
    }

    fun getDownloadFile(context: Context, fileName: String): File? {
        val state: String = Environment.getExternalStorageState()
        if (Environment.MEDIA_MOUNTED != state) {
            // external storage is not available
            return null
        }
        // The app-specific downloads directory can be null even while storage is mounted.
        val downloadsDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: return null
        val filePath = downloadsDir?.absolutePath.toString()
        // The file is not created or checked here, so the uri may point to a file that does not
        // exist yet.
        return File(filePath, fileName)
    }

}
