/*
 * Uploads member photos as multipart form posts to the api/files/<login>/uploads endpoint over
 * OkHttp, with each call traced through Firebase Performance. Both methods build the body, copy
 * headers from the soaHeaders supplier plus an optional access token, run the call, and then
 * decode either a DataWrapper of maps or an AppServerError. A failure in the call itself becomes
 * NetworkError, while a bad status or an undecodable body becomes Unsuccessful with the status
 * code. Cancellation is rethrown, and the decoded wrapper is turned into PhotoUploadItem values
 * that point at each file's server path.
 */
package app.upload

import android.webkit.MimeTypeMap
import app.network2.NetworkResponseData
import app.network2.networkErrorMessage
import app.network2.json
import app.network2.logException
import app.network.resource.NetworkError
import app.network.resource.Resource2
import app.network.resource.Success
import app.network.resource.Unsuccessful
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.members.member_photo.data.file_upload.repository.network.model.FileUploadNetworkModel
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.UploadablePhoto
import app.session5.ApiDomains
import kotlinx.serialization.decodeFromString
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import photo.upload2.PhotoUploadItem
import java.io.File
import java.util.concurrent.CancellationException

/**
 * soaHeaders is a function, so headers are read fresh on every upload rather than captured at
 * construction.
 */
class FileUploadApiImpl(
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
    private val okHttpClient: OkHttpClient
) : FileUploadApi {

    private val tag = "AndroidFileUploadApi"

    override suspend fun uploadPhotos(
        memberLogin: String,
        fileData: List<UploadablePhoto>,
        accessToken: String?
    ): Resource2<List<PhotoUploadItem>> {
        // baseUrl is joined without a separator, so it must end in a slash; login M1 yields
        // baseUrl + "api/files/M1/uploads".
        val url = "${apiDomains.baseUrl}api/files/$memberLogin/uploads"

        val resource: Resource2<DataWrapper<List<Map<String, FileUploadNetworkModel>>>> = try {
            val bodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
            bodyBuilder.addFormDataPart("type", "attachment")
            // Every photo is added as a part under the same name "files"; an empty list sends only
            // the type field.
            for (photo in fileData) {
                val file = File(photo.filePath)
                // For /data/pic.jpg the extension is jpg and the type image/jpeg; an unknown
                // extension leaves mimeType null and the part goes out with no content type.
                val extension = MimeTypeMap.getFileExtensionFromUrl(file.path)
                val mimeType =
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                        ?.toMediaTypeOrNull()
                bodyBuilder.addFormDataPart("files", file.name, file.asRequestBody(mimeType))
            }
            val requestBuilder = Request.Builder().url(url).post(bodyBuilder.build())
            soaHeaders().toHeaders().forEach {
                // the session id header is not sent with multi-file uploads
                if (it.key != "x-session-id") {
                    requestBuilder.addHeader(it.key, it.value)
                }
            }
            accessToken?.let {
                requestBuilder.addHeader("X-Access-Token", it)
            }
            val response = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(requestBuilder.build()))
            // The body is read into a string here, once; a null body stays null and then fails the
            // !! below, landing in the inner catch.
            val responseData = NetworkResponseData(response.code, response.body?.string())
            try {
                // Any 2xx, such as 201, is decoded as the success wrapper; other codes, such as
                // 400, are decoded as AppServerError and its message is surfaced.
                if (responseData.code in 200..299) {
                    Success(
                        json.decodeFromString<DataWrapper<List<Map<String, FileUploadNetworkModel>>>>(responseData.body!!),
                        responseData.code
                    )
                } else {
                    val error = json.decodeFromString<AppServerError>(responseData.body!!)
                    Unsuccessful(code = responseData.code, error = error, message = error.error.message)
                }
            } catch (e: Exception) {
                logException(e)
                Unsuccessful(code = responseData.code, message = networkErrorMessage(e))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logException(e)
            NetworkError(exception = e, message = networkErrorMessage(e))
        }

        // Each map in data yields one item whose path is read from its "files" key, and all the
        // items share the same upload url.
        return resource
            .map { it.data.map { result -> PhotoUploadItem(uploadedApiUrl = url, fileServerPath = result["files"]!!.path) } }
    }

    override suspend fun uploadPhoto(
        memberlogin: String,
        fileData: UploadablePhoto,
        accessToken: String?
    ): Resource2<PhotoUploadItem> {
        val url = "${apiDomains.baseUrl}api/files/$memberlogin/uploads"
        val file = File(fileData.filePath)
        val extension = MimeTypeMap.getFileExtensionFromUrl(file.path)
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            ?.toMediaTypeOrNull()

        val resource: Resource2<DataWrapper<List<Map<String, FileUploadNetworkModel>>>> = try {
            // The single file goes under "file1" and the type field comes from the photo's medium,
            // whereas the multi-file call sends a fixed "attachment" type.
            val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file1", file.name, file.asRequestBody(mimeType))
                .addFormDataPart("type", fileData.medium)
                .build()
            val requestBuilder = Request.Builder().url(url).post(body)
            // All headers are copied here, the session id included.
            soaHeaders().toHeaders().forEach {
                requestBuilder.addHeader(it.key, it.value)
            }
            accessToken?.let {
                requestBuilder.addHeader("X-Access-Token", it)
            }
            val response = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(requestBuilder.build()))
            val responseData = NetworkResponseData(response.code, response.body?.string())
            try {
                if (responseData.code in 200..299) {
                    Success(
                        json.decodeFromString<DataWrapper<List<Map<String, FileUploadNetworkModel>>>>(responseData.body!!),
                        responseData.code
                    )
                } else {
                    val error = json.decodeFromString<AppServerError>(responseData.body!!)
                    Unsuccessful(code = responseData.code, error = error, message = error.error.message)
                }
            } catch (e: Exception) {
                logException(e)
                Unsuccessful(code = responseData.code, message = networkErrorMessage(e))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logException(e)
            NetworkError(exception = e, message = networkErrorMessage(e))
        }

        return resource
            .map { PhotoUploadItem(uploadedApiUrl = url, fileServerPath = it.data.first()["file1"]!!.path) }
    }
}
