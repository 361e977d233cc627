/*
 * Turns an upload request path into a local file path, working on the disk dispatcher. When the
 * value returned by fileInformationProvider is png, jpg or jpeg in any case, the path goes to the
 * compressor with a quality of 80. Otherwise the content behind the path is read through the
 * content resolver and copied into a new, uniquely named file in the cache directory. The helper
 * that prepares the target file and its provider Uri catches its own errors, while errors during
 * the copy reach the caller.
 */
package com.example.imagecache

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import app.dispatchers.DispatcherProvider
import app.photo.compression.ImageMakeFilePath
import app.photo.compression.RequestDTO
import app.photo.compression.ResponseDTO
import app.photo.compression.PathCompressor
import filepath.uri.FileInformationProvider
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.UUID
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

/**
 * Resolves a local file path for an upload request: image files are compressed,
 * any other file is copied into the cache directory.
 */
class ImageDownloader @Inject constructor(
    private val context: Context,
    private val appCoroutineDispatchers: DispatcherProvider,
    private val fileInformationProvider: FileInformationProvider,
    private val imageCompressor: PathCompressor
) : ImageMakeFilePath {
    override suspend fun makeFilePath(requestDTO: RequestDTO): ResponseDTO =
        withContext(coroutineContext + appCoroutineDispatchers.disk) {
            val fileNameWithExtension = requestDTO.path
            val fileExtension = fileInformationProvider
                .getFileNameWithoutExtension(fileNameWithExtension)

            // Lowercasing first lets names like "JPG" or "Png" match as well.
            if (fileExtension.lowercase().isImageExtension) {
                val fileSizeInKB = 80
                ResponseDTO(
                    path = imageCompressor.compress(
                        filePath = fileNameWithExtension,
                        quality = fileSizeInKB,
                        null
                    )
                )
            } else {
                val forceOverride = true
                // Each request gets its own cache file name, keeping the extension as the suffix.
                val fileName = "temp_file_${UUID.randomUUID()}.$fileExtension"
                val file = File(context.cacheDir, fileName)
                val absoluteFilePath = file.path
                // Runs before the copy and deletes and recreates the file if it already exists;
                // the Uri it returns is not used here.
                getOrCreateFileUri(absoluteFilePath, forceOverride)

                try {
                    // FileOutputStream truncates the file; if openInputStream returns null, the
                    // inner use block is skipped, nothing is copied and the file stays empty.
                    FileOutputStream(file).use { fileOutputStream ->
                        context
                            .contentResolver
                            .openInputStream(requestDTO.path.toUri())
                            ?.use { inputStream -> inputStream.copyStream(fileOutputStream) }
                        fileOutputStream.flush()
                    }
                } catch (exception: Exception) {
                    // Failures are logged and passed on to the caller, so no path to an empty or
                    // partly written file is returned.
                    exception.printStackTrace()
                    throw exception
                }

                ResponseDTO(path = file.path)
            }
        }

    /**
     * Copies in chunks of DEFAULT_BUFFER_SIZE until read returns -1 at the end of the stream, or
     * 0; neither stream is closed here, because the callers' use blocks do that.
     */
    private fun InputStream.copyStream(outputStream: OutputStream) {
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        var bytes: Int
        while (true) {
            bytes = this.read(buffer)
            if (bytes <= 0) {
                break
            }
            outputStream.write(buffer, 0, bytes)
        }
    }

    /**
     * Any exception is printed and turned into a null return, so makeFilePath still goes on to the
     * copy.
     */
    private fun getOrCreateFileUri(filePath: String, overridePath: Boolean): Uri? {
        try {
            File(filePath).run {
                // An existing file is replaced only when overridePath is true, and makeFilePath
                // always passes true.
                when (exists()) {
                    true -> {
                        if (overridePath) {
                            delete()
                            createNewFile()
                        }
                    }

                    false -> {
                        val newPath = filePath.split("/").drop(1).joinToString("/")
                        File(newPath).mkdirs()
                        createNewFile()
                    }
                }
                return getProviderUri(file = this)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            return null
        }
    }

    private fun getProviderUri(file: File): Uri =
        FileProvider.getUriForFile(context, "", file)

    /**
     * Matches only exact lowercase names, which is why the caller lowercases the value first.
     */
    private val String.isImageExtension
        get() = when (this) {
            "png", "jpg", "jpeg" -> true
            else -> false
        }

    companion object
}
