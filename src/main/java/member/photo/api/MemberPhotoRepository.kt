package member.photo.api

import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.MakeProfilePhotoResponse
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.MemberPhotosNetworkModel
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.PhotoDeleteResponseModel
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.SavePhotoToMemberResponseModel
import app.session5.ApiDomains
import app.network.toJsonElement
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import app.network2.HttpClientProvider
import app.network2.json
import resource.Resource

/**
 * All four calls hit the same api/photo/{memberlogin} URL; only the HTTP method and payload tell
 * the operations apart.
 */
class MemberPhotoRepository(
    private val gateway: HttpClientProvider,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
) : MemberPhotosApi {
    override suspend fun getMemberPhotos(memberlogin: String): Resource<MemberPhotosNetworkModel> {
        // These options are serialized to one JSON value and sent as the single photo_options
        // query parameter, not as separate parameters.
        val photoOptions = mapOf(
            "blur" to false,
            "fieldset" to listOf("photos", "count"),
            "file_extension" to "webp",
            "size" to listOf("medium", "large", "small"),
        )
        val apiUrl = "${apiDomains.baseUrl()}api/photo/$memberlogin"
        // The response wraps a list, and only its first element is returned. An empty list makes
        // first() throw NoSuchElementException instead of yielding a Resource.
        return json<DataWrapper<List<MemberPhotosNetworkModel>>>(
            client = gateway,
            block = {
                url(apiUrl)
                parameter("photo_options", photoOptions.toJsonElement())
                headers {
                    contentType(ContentType.parse("application/json"))
                    // soaHeaders is invoked on every request, so each call sends the header values
                    // current at that moment.
                    soaHeaders().toHeaders().forEach { (headerName: String, value: String) ->
                        append(headerName, value)
                    }
                }
                method = HttpMethod.Get
            },
        ).map { it.data.first() }
    }

    override suspend fun savePhotoToMember(
        memberlogin: String,
        payload: Map<String, Any>,
    ): Resource<SavePhotoToMemberResponseModel> {
        val uiUrl = "${apiDomains.baseUrl()}api/photo/$memberlogin"
        return json<SavePhotoToMemberResponseModel>(
            client = gateway,
            block = {
                url(uiUrl)
                setBody(payload.toJsonElement())
                headers {
                    contentType(ContentType.parse("application/json"))
                    soaHeaders().toHeaders().forEach { (headerName: String, value: String) ->
                        append(headerName, value)
                    }
                }
                method = HttpMethod.Post
            },
        )
    }

    override suspend fun makeProfilePhoto(memberlogin: String, index: Int): Resource<MakeProfilePhotoResponse> {
        val apiUrl = "${apiDomains.baseUrl()}api/photo/$memberlogin"
        val body = mapOf("data" to mapOf("profile_photo" to true))

        // The target photo is chosen through the fq query parameter by its photo_order. The body
        // only carries the profile_photo flag.
        val fqContent = mapOf("photos" to mapOf("photo_order" to index))

        return json<MakeProfilePhotoResponse>(
            client = gateway,
            block = {
                url(apiUrl)
                setBody(body.toJsonElement())
                parameter("fq", fqContent.toJsonElement())
                headers {
                    contentType(ContentType.parse("application/json"))
                    soaHeaders().toHeaders()
                        .forEach { (headerName: String, value: String) ->
                            append(headerName, value)
                        }
                }
                method = HttpMethod.Put
            },
        )
    }

    override suspend fun deletePhoto(memberlogin: String, index: Int): Resource<PhotoDeleteResponseModel> {
        val apiUrl = "${apiDomains.baseUrl()}api/photo/$memberlogin"
        // Unlike makeProfilePhoto, the photo_order selecting the photo travels in the request body
        // of this DELETE.
        val body = mapOf("data" to mapOf("photo_order" to index))

        return json<PhotoDeleteResponseModel>(
            client = gateway,
            block = {
                url(apiUrl)
                setBody(body.toJsonElement())
                headers {
                    contentType(ContentType.parse("application/json"))
                    soaHeaders().toHeaders()
                        .forEach { (headerName: String, value: String) ->
                            append(headerName, value)
                        }
                }
                method = HttpMethod.Delete
            }
        )
    }
}
