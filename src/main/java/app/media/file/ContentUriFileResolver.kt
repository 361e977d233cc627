/*
 * Makes the data behind a Uri readable by file path, working on the diskIO dispatcher. PNG and
 * JPEG names go to ImageCompressor, whose result is returned unchanged. Every other Uri is
 * streamed into a new, uniquely named file in the cache directory, and that file's path is
 * returned.
 */
package app.media.file

import android.content.Context
import app.auth.di.FileRepository
import app.photo.compression.ImageCompressor
import com.zalvara.android.utils.AppCoroutineDispatchers
import filepath.uri.FileInformationProvider
import kotlinx.coroutines.withContext
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.coroutineContext
import kotlin.io.use

class ContentUriFileResolver(
    private val context: Context,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val fileInformationProvider: FileInformationProvider,
    private val imageCompressor: ImageCompressor,
    private val fileRepository: FileRepository
) : UriFileResolver {

    companion object {
        private const val DEFAULT_BUFFER_SIZE = 8 * 1024
    }

    override suspend fun copyUriToFile(requestDTO: RequestDTO): ResponseDTO = withContext(
        coroutineContext + appCoroutineDispatchers.diskIO,
    ) {
        val uriPath = requestDTO.uri.toString()
        val fileExtension =
            fileInformationProvider.getFileNameWithoutExtension(uriPath)

        // The value from getFileNameWithoutExtension is lowercased with Locale.ROOT, so "JPG"
        // matches and no locale-specific case rule applies; names such as webp or gif take the
        // copy path.
        if (fileExtension.lowercase(Locale.ROOT).isImageExtension()) {
            // Images skip the cache copy entirely, so no temp file is created for them.
            return@withContext ResponseDTO(imageCompressor.compress(uriPath, 80, null))
        }

        // Each non-image copy gets its own cache name, keeping the extension as the suffix.
        val cacheFile = File(context.cacheDir, "temp_file_${UUID.randomUUID()}.${fileExtension}")
        fileRepository.createFile(cacheFile.path, true)

        try {
            cacheFile.outputStream().use { outputStream ->
                context.contentResolver.openInputStream(requestDTO.uri)?.use { it.copyStream(outputStream) }

                outputStream.flush()
            }
        } catch (ex: Exception) {
            throw ex
        }

        return@withContext ResponseDTO(cacheFile.path)
    }

    /**
     * Reads in 8 KiB chunks until read returns -1 and writes only the bytes read. For example, a
     * 20,000-byte stream gives reads of 8192, 8192 and 3616, then stops.
     */
    private fun InputStream.copyStream(outputStream: OutputStream) {
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        while (true) {
            val bytes = this.read(buffer)
            if (bytes <= 0) break
            outputStream.write(buffer, 0, bytes)
        }
    }

    /**
     * These are exact, case-sensitive matches, so callers must lowercase the value first.
     */
    private fun String.isImageExtension(): Boolean =
        (this == "png" || this == "jpg" || this == "jpeg")
}
