/*
 * Creates files on disk and hands them out as FileProvider content URIs using the authority from
 * fileConfig. createFile prepares a file at any given path and turns failures into a null result
 * after reporting them to Crashlytics. createImageUri makes a uniquely named JPEG in the app's
 * external pictures directory and lets exceptions propagate. Both end in toContentUri, so paths
 * must lie under a root the provider shares.
 */
package app.auth.di

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import app.fileconfig.FileConfig
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class PhotoFileManager(private val context: Context,
    private val fileConfig: FileConfig
): FileRepository {

    override suspend fun createFile(
        filePath: String,
        deleteExisting: Boolean,
    ): Uri? {
        try {
            val file = File(filePath)
            if (file.exists()) {
                // An existing file is kept as it is unless deleteExisting is set, which swaps it
                // for an empty one.
                if (deleteExisting) {
                    file.delete()
                    file.createNewFile()
                }
            } else {
                // Create the parent directories taken from the path before the last "/"
                File(filePath.split("/").dropLast(1).joinToString("/")).mkdirs()
                file.createNewFile()
            }

            return file.toContentUri()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
        return null
    }

    override fun createImageUri(): Uri {
        val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val imageFile = File.createTempFile("JPEG_${timestamp}_", ".jpg", storageDir)
        return imageFile!!.toContentUri()
    }

    fun File.toContentUri(): Uri =
        FileProvider.getUriForFile(context,
            fileConfig.authority,
            this)
}
