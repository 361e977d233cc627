package member.photo.api

import android.content.Context
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.FileUpload2NetworkModel
import filepath.uri.FileInformationProvider
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.serialization.decodeFromString
import app.network2.NetworkResponseData
import app.network2.errorMessage
import app.network2.json
import app.network2.logException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import app.network.resource.NetworkError
import resource.Resource
import app.network.resource.Success
import app.network.resource.Unsuccessful
import app.session5.ApiDomains

internal class MemberPhotoUploader(
    private val soaHeaders: () -> SoaHeaders,
    apiDomains: ApiDomains,
    private val okHttpClient: OkHttpClient,
    private val context: Context,
    private val fileInformationProvider: FileInformationProvider
) : FileUploadApi {

    private val uploadTag = "AMPhotoUploa"
    /**
     * Assumes uploadBaseUrl() ends with a slash, because no separator is added here.
     */
    private val uploadUrl = "${apiDomains.uploadBaseUrl()}v1/photo/uploads"

    override suspend fun uploadFile(
        filePath: String,
        payload: Map<String, String?>
    ): Resource<FileUpload2NetworkModel> {
        val file = File(filePath)
        val mimeType = fileInformationProvider.getMimeType(filePath)
        // This is null when the type is unknown or cannot be parsed, so the file part goes out
        // without a Content-Type.
        val mimeMediaType = mimeType?.toMediaTypeOrNull()

        val resource: Resource<DataWrapper<List<FileUpload2NetworkModel>>> = try {
            val multipartDataBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart(
                    "files",
                    file.name,
                    file.asRequestBody(mimeMediaType)
                )

            // Entries with null values are left out of the form rather than sent as empty fields.
            payload.forEach {
                it.value?.let { v ->
                    multipartDataBuilder.addFormDataPart(it.key, v)
                }
            }

            val multipartBody = multipartDataBuilder.build()

            val request = Request.Builder()
                .url(uploadUrl)
                .post(multipartBody)

            soaHeaders().toHeaders().forEach {
                request.addHeader(it.key, it.value)
            }

            // Blocks the calling thread. The Firebase Performance wrapper records metrics for this
            // call.
            val response = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request.build()))
            val responseData = NetworkResponseData(response.code, response.body?.string())

            // A 2xx body holds the uploaded files, any other body an AppServerError
            try {
                if (responseData.code in 200..299) {
                    Success(json.decodeFromString<DataWrapper<List<FileUpload2NetworkModel>>>(responseData.body!!), responseData.code)
                } else {
                    val serverError = json.decodeFromString<AppServerError>(responseData.body!!)
                    Unsuccessful(code = responseData.code, error = serverError, message = serverError.error.message)
                }
            } catch (e: Exception) {
                logException(e)
                Unsuccessful(code = responseData.code, message = errorMessage(e))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logException(e)
            NetworkError(exception = e, message = errorMessage(e))
        }

        // Narrows a successful list result to its first file using FirstFileUploadMapper.
        return resource.map(FirstFileUploadMapper)
    }

}
