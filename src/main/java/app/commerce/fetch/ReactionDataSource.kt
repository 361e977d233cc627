package app.commerce.fetch

import advertisement.AdBanner
import advertisement.AdvertisementContent2
import app.auth.MemberData2
import app.network.ApiDomains
import app.network.BaseApiService
import app.network.ErrorMessageMapper
import app.network.ErrorResult
import app.network.Failure
import app.network.HttpClientSource
import app.network.Resource2
import app.network.Success
import app.network.models.AppServerError2
import app.network.models.SoaHeaders2
import kotlinx.serialization.SerializationException
import tr1.c_2
import tr1.e_2
import tr1.j_2
import user.details.GenericData2
import vr1.g_2
import yr1.b_2
import yr1.s_2
import yr1.t
import yr1.v_2

class ReactionDataSource(
	private val networkGateway: HttpClientSource,
	private val headers: () -> SoaHeaders2,
	private val apiDomains: () -> ApiDomains,
	private val memberData: () -> MemberData2
) : BaseApiService(
	networkGateway, headers, apiDomains
), AdBannerApi {

	override suspend fun fetchCommerceItems(
	): Resource2<List<AdBanner>> {
		// The gateway URL is joined with no separator, so it must end with a slash.
		val url =
			"${apiDomains().apiGatewayUrl}single-commerce/v1/commerce/${memberData().memberLogin}"
		// The outer catch covers failures before a response exists, such as creating the client or
		// making the call, and yields ErrorResult.
		var result: Resource2<GenericData2<AdvertisementContent2>> = try {
			val client = httpClientSource.createHttpClient()
			// mutable builder from your http library
			val builder = c_2()
			e_2.d(builder, url)

			// Standard SOA headers
			val headerParams = soaHeaders().toHeaderMap()

			headerParams.forEach { (key, value) ->
				j_2.b(builder, key, value)
			}
			j_2.c(builder, "ad_property_sets", "advertisement_data")

			e_2.a(builder) {
				s_2.e(builder, b_2.f.b("application/json"))
			}
			builder.n(t.b.c())
			val call = g_2(builder, client)
			val response = call.c()

			try {
				val string = vr1.e_2.b(response)

				println("API Response Body $string")

				// Only a 2xx status decodes the success shape; any other status is parsed as
				// AppServerError2.
				if (response.g().L0() in 200..299) {
					val typeSerializer1 = GenericData2.serializer(AdvertisementContent2.serializer())
					val data = json.decodeFromString(typeSerializer1, vr1.e_2.b(response))
					Success(data = data, code = response.g())
				} else {
					val appErrorSerializer = AppServerError2.serializer()

					val err = json.decodeFromString(
						appErrorSerializer, vr1.e_2.b(response)
					)

					Failure(code = response.g(), error = err, message = err.error.message)
				}
			} catch (se: SerializationException) {
				se.printStackTrace()
				Failure(code = v_2.c.x(), message = ErrorMessageMapper.toUserMessage(se), exception = se)
			} catch (throwable: Exception) {
				Failure(code = response.g(), message = ErrorMessageMapper.toUserMessage(throwable), exception = throwable)
			}

		} catch (ex: Exception) {
			ex.printStackTrace()
			ErrorResult(code = v_2.c.x(), message = ErrorMessageMapper.toUserMessage(ex), exception = ex)
		}
		// Unwraps GenericData2 so callers receive only advertisementData2.
		return result.transform {
			it.data.advertisementData2
		}
	}


}
