package member.photo.api

import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.PhotoConfigModel
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.util.concurrent.CancellationException
import kotlinx.serialization.decodeFromString
import app.network2.HttpClientProvider
import app.network2.NetworkResponseData
import app.network2.errorMessage
import app.network2.json
import app.network2.logException
import app.network.resource.NetworkError
import resource.Resource
import app.network.resource.Success
import app.network.resource.Unsuccessful
import app.session5.ApiDomains
import app.session5.IMemberLoginProvider

internal class PhotoConfigRepository(
    private val gateway: HttpClientProvider,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
    private val memberLoginProvider: IMemberLoginProvider
) : PhotoConfigApi {

    /**
     * Fetches the photo_compression settings for the current member. If there is no member login
     * it returns null and sends no request.
     */
    override suspend fun getPhotoConfig(): Resource<PhotoConfigModel>? {
        if (memberLoginProvider.getMemberLogin() == null) return null

        // Assumes configBaseUrl() ends with a slash. The login is read a second time here to build
        // the path.
        val settingsUrl = "${apiDomains.configBaseUrl()}api/config/settings/${memberLoginProvider.getMemberLogin()}"

        return try {
            val response = gateway.httpClient.get(settingsUrl) {
                // Limits the returned settings to the photo_compression fieldset.
                parameter("fieldset", "photo_compression")
                headers {
                    contentType(ContentType.parse("application/json"))
                    soaHeaders().toHeaders().forEach {
                        append(it.key, it.value)
                    }
                }
            }
            val responseData = NetworkResponseData(response.status.value, response.bodyAsText())

            // A 2xx body holds the config, any other body an AppServerError
            try {
                if (responseData.code in 200..299) {
                    Success(json.decodeFromString<PhotoConfigModel>(responseData.body!!), responseData.code)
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
    }
}
