/*
 * Loads commerce ad banners for the current member as a Resource2. fetchCommerceItems sends a GET
 * built from the gateway domain, the member login, the SOA headers and one query parameter. It
 * then decodes the body by status into either a DataWrapper of CommerceAdvertisementContent or an
 * AppServerError. Exceptions become a Failure or an ErrorResult rather than escaping. The supplier
 * lambdas are invoked on each call, so domains, headers and login are read at fetch time.
 */
package app.commerce.fetch

import advertisement.AdBanner
import advertisement.CommerceAdvertisementContent
import app.auth.MemberData
import app.network.ApiDomains
import app.network.BaseApiService
import app.network.ErrorMessageMapper
import app.network.ErrorResult
import app.network.Failure
import app.network.HttpClientSource
import app.network.Resource2
import app.network.Success
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import kotlinx.serialization.SerializationException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.url
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import com.zalvara.kmm.core.data.network.model.DataWrapper
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode

class ReactionDataSource(
	private val networkGateway: HttpClientSource,
	private val headers: () -> SoaHeaders,
	private val apiDomains: () -> ApiDomains,
	private val memberData: () -> MemberData
) : BaseApiService(
	networkGateway, headers, apiDomains
), AdBannerApi {

	override suspend fun fetchCommerceItems(
	): Resource2<List<AdBanner>> {
		// No separator is added, so the gateway URL must end in a slash: gateway "G/" and login
		// "m1" give "G/single-commerce/v1/commerce/m1".
		val url =
			"${apiDomains().zalvaraApiGatewayUrl}single-commerce/v1/commerce/${memberData().memberLogin}"
		var result: Resource2<DataWrapper<CommerceAdvertisementContent>> = try {
			val client = networkGateway.createHttpClient()
			// mutable builder from your http library
			val builder = HttpRequestBuilder()
			builder.url(url)

			// Standard SOA headers
			val headerParams = soaHeaders().toHeaders()

			headerParams.forEach { (key, value) ->
				builder.header(key, value)
			}
			builder.parameter("ad_property_sets", "advertisement_data")

			builder.headers {
				builder.contentType(ContentType.parse("application/json"))
			}
			builder.method = HttpMethod.Get
			val call = HttpStatement(builder, client)
			val response = call.execute()

			try {
				val string = response.bodyAsText()

				println("API Response Body $string")

				// Only a 2xx status decodes the success shape; any other status is parsed as
				// AppServerError.
				if (response.status.value in 200..299) {
					val typeSerializer1 = DataWrapper.serializer(CommerceAdvertisementContent.serializer())
					// A 2xx body that does not fit this shape throws SerializationException, which
					// is caught below.
					val data = json.decodeFromString(typeSerializer1, response.bodyAsText())
					Success(data = data, code = response.status)
				} else {
					val appErrorSerializer = AppServerError.serializer()

					val err = json.decodeFromString(
						appErrorSerializer, response.bodyAsText()
					)

					// The message comes from the server's error payload, for example a 404 that
					// has a valid AppServerError body.
					Failure(code = response.status, error = err, message = err.error.message)
				}
			} catch (se: SerializationException) {
				se.printStackTrace()
				// This catch must come before the Exception catch, because SerializationException
				// is an Exception; a body that fits neither shape reports 500 whatever the real
				// status was.
				Failure(code = HttpStatusCode.InternalServerError, message = ErrorMessageMapper.toUserMessage(se), exception = se)
			} catch (throwable: Exception) {
				// Other failures after a response has arrived keep the real HTTP status.
				Failure(code = response.status, message = ErrorMessageMapper.toUserMessage(throwable), exception = throwable)
			}

		} catch (ex: Exception) {
			ex.printStackTrace()
			// Reached when creating the client or sending the request throws before any status
			// exists, so 500 is used.
			ErrorResult(code = HttpStatusCode.InternalServerError, message = ErrorMessageMapper.toUserMessage(ex), exception = ex)
		}
		// Unwraps DataWrapper so callers receive only advertisementData2.
		return result.transform {
			// A null advertisementData2 becomes an empty list rather than null.
			it.data.advertisementData2.orEmpty()
		}
	}


}
