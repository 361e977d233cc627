/*
 * Downloads a file by URL into the app's external Downloads directory while reporting percentage
 * progress; it also opens PDFs through a FileProvider URI and saves a local media-file record for
 * a message. A download runs fetchFile, then prepareOutputPath, then writeResponseBody. The
 * content length, output file and directory are fields that each download overwrites. A missing
 * body or a write error yields an empty path string, while exceptions from the request or from
 * preparing the path propagate to the caller.
 */
package app.chat.list

import android.content.Context
import android.content.Intent
import android.os.Environment
import androidx.core.content.FileProvider
import app.chat.dao.ChatMediaFileDao
import app.chat4.ChatMediaFileLocalStorage
import app.media.file.UriFileResolver
import com.gujaratishaadi.android.R
import filepath.uri.FileInformationProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import javax.inject.Provider
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

class FileDownloader(
    private val context: Context,
    val retrofit: Retrofit,
    private val makeFilePath: UriFileResolver,
    private val iFileInformationProvider: FileInformationProvider,
    private val chatMediaFileLocalStorageDao: Provider<ChatMediaFileDao>
) : MediaFileService {
    /**
     * The Retrofit implementation is created on first use, not at construction.
     */
    private val apiService: DownloadApi by lazy {
        retrofit.create(DownloadApi::class.java)
    }

    /**
     * These are set only by prepareOutputPath; reading them before any download throws
     * UninitializedPropertyAccessException.
     */
    lateinit var outputFile: File
    lateinit var directory: File

    /**
     * Set per download from the response; writeResponseBody reads it to compute percentages and
     * skips progress when it is null or not positive.
     */
    private var contentLength: Long? = 0

    private suspend fun downloadFile2(
        urlString: String,
        fileNameAPI: String,
        loadingPercentageCount: (Int) -> Unit
    ): String? {
        val responseBody = apiService.fetchFile(urlString)
        val body = responseBody.body()
        // A response without a body is an HTTP failure here; the error body is closed to release
        // the connection and the caller gets null.
        if (body == null) {
            responseBody.errorBody()?.close()
            return null
        }

        contentLength = body.contentLength()

        // If the path cannot be prepared the body is closed before rethrowing, since
        // writeResponseBody, which would otherwise close its stream, is never reached.
        val saveFilePath = try {
            prepareOutputPath(fileNameAPI)
        } catch (e: Exception) {
            body.close()
            throw e
        }
        return writeResponseBody(body, saveFilePath, loadingPercentageCount)
    }

    override suspend fun downloadFile(
        urlString: String,
        fileNameAPI: String,
        loadingPercentageCount: (Int) -> Unit
    ): String {
        // Converts the null no-body result into "", so callers see the same empty string for HTTP
        // failure and for a write error.
        return downloadFile2(urlString, fileNameAPI, loadingPercentageCount) ?: ""
    }

    override suspend fun openPdf(fileUri: String) {
        val packageName = context.packageName
        // The FileProvider authority is the package name followed by the file_provider_name
        // resource, and it must match the provider declared for this app.
        val uri = FileProvider.getUriForFile(context, packageName+context.getString(R.string.file_provider_name), File(fileUri))

        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/pdf")
            // NEW_TASK is needed because the context may not be an Activity,
            // GRANT_READ_URI_PERMISSION lets the viewer app read the content URI, and NO_HISTORY
            // keeps the viewer out of the back stack.
            flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        context.startActivity(intent)
    }
    override suspend fun sendFileMessage(filePath: String, fileSize: String, msgId: String) {
        // The record is keyed by message id and stores the file's type next to the full path
        // (the provider's getFileNameWithoutExtension answers the extension).
        val fileType = iFileInformationProvider.getFileNameWithoutExtension(filePath)
        // The DAO comes from a Provider, so it is fetched on each call rather than held from
        // construction.
        chatMediaFileLocalStorageDao.get().saveMediaFile(
            ChatMediaFileLocalStorage(
                messageID = msgId,
                fileType = fileType,
                fileSize = fileSize,
                fileLocation = filePath
            )
        )
    }

    interface DownloadApi {
        /**
         * Streaming stops Retrofit from buffering the whole file in memory, and Url lets each call
         * pass an absolute URL that replaces the base URL.
         */
        @Streaming
        @GET
        suspend fun fetchFile(@Url file: String): Response<ResponseBody>
    }

    private fun prepareOutputPath(fileName: String): String {
        directory = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath.toString())
        if (!directory.exists()) {
            directory.mkdirs()
        }
        outputFile = File(directory, fileName)
        // Rejects names that escape the directory after canonicalisation, e.g. "../x.pdf" resolves
        // to the parent directory and throws IOException.
        if (!outputFile.canonicalPath.startsWith(directory.canonicalPath + File.separator)) {
            throw IOException("File name resolves outside the download directory: $fileName")
        }
        // An existing file with the same name is deleted and recreated empty, so a new download
        // always replaces it.
        if (outputFile.exists()) {
            outputFile.delete()
        }
        outputFile.createNewFile()
        return outputFile.path
    }

    private fun writeResponseBody(
        body: ResponseBody?,
        pathWhereYouWantToSaveFile: String,
        loadingPercentageCount: (Int) -> Unit
    ): String {
        // A null body yields "", the same failure value used by the catch below.
        if (body == null) return ""
        var inputStream: InputStream? = null

        try {
            inputStream = body.byteStream()

            // The output stream is closed by use, and the input stream is closed in finally, even
            // when a read or write throws.
            FileOutputStream(pathWhereYouWantToSaveFile).use { outputStream ->
                val fileReader = ByteArray(4096)
                var fileSizeDownloaded: Long = 0

                while (true) {
                    val read = inputStream.read(fileReader)

                    // progress is reported once more with the end-of-stream marker before leaving the loop
                    fileSizeDownloaded += read
                    val totalLength = contentLength ?: 0
                    if (totalLength > 0) {
                        // The percentage is the bytes so far times 100 over the total, e.g. 4096
                        // of 8192 bytes reports 50.
                        loadingPercentageCount(Integer.valueOf("${(fileSizeDownloaded * 100) / totalLength}"))
                    }
                    if (read == -1) {
                        break
                    }
                    outputStream.write(fileReader, 0, read)
                }

                outputStream.flush()
            }

            return pathWhereYouWantToSaveFile
        } catch (e: Exception) {
            // Any exception becomes ""; a partly written file stays on disk at the prepared path.
            return ""
        } finally {
            inputStream?.close()
        }
    }
}
