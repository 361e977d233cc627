/*
 * Downloads a URL over HttpURLConnection into a timestamp-named file in the app cache directory.
 * Success returns the file path; any exception becomes a failure carrying one of two error codes.
 */
package image.cache

import android.content.Context
import com.zalvara.kmm.members.member_photo.domain.upload_new_member_photo.usecase.IImageDownloader
import filepath.uri.FileInformationProvider
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class UrlImageDownloader(
    private val context: Context,
    private val fileInformationProvider: FileInformationProvider
) : IImageDownloader {

    override fun download(url: String): IImageDownloader.DownloadResult {

        try {
            val urlObj = URL(url)
            // A URL whose connection is not HTTP fails this cast, which lands in the catch as
            // INTERNET_ERROR.
            val connection = urlObj.openConnection() as HttpURLConnection
            connection.doInput = true
            connection.connect()

            try {
                // An HTTP error status such as 404 surfaces here as FileNotFoundException.
                val inputStream: InputStream = connection.inputStream
                // Read from connection.url after the stream is open, so the name reflects any
                // followed redirect.
                val fileName = fileInformationProvider.getFileNameFromUrl(connection.url)

                val file = File(context.cacheDir, "${System.currentTimeMillis()}$fileName")
                inputStream.use {
                    FileOutputStream(file).use { outputStream ->
                        inputStream.copyTo(outputStream)
                        outputStream.flush()
                    }
                }
                return IImageDownloader.DownloadSuccess(file.path)
            } finally {
                connection.disconnect()
            }

        } catch (e: Exception) {
            e.printStackTrace()
            // FileNotFoundException maps to FILE_NOT_FOUND; every other exception, including a
            // malformed URL, maps to INTERNET_ERROR.
            return IImageDownloader.DownloadFailure(
                when (e) {
                    is FileNotFoundException -> IImageDownloader.Errors.FILE_NOT_FOUND
                    else -> IImageDownloader.Errors.INTERNET_ERROR
                }
            )
        }
    }
}
