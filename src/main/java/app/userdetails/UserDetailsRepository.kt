/*
 * Reads and writes a member's detail record at a gateway URL ending in that member's login, using
 * the GET and POST helpers inherited from BaseApiService. Fetching unwraps a map keyed by login
 * and fills a blank mobile code, while updating sends the form fields inside a "data" object.
 * Headers, domains and member data are lambdas read at call time, so each request uses their
 * current values.
 */
package app.userdetails

import app.auth.MemberData
import app.network.ApiDomains
import app.network.BaseApiService
import app.network.HttpClientSource
import app.network.Resource2
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zaltedor.data.user_form_detail.model.UserDetails
import io.ktor.util.encodeBase64
import unnamed.UserFormResponse
import com.zalvara.kmm.core.data.network.model.DataWrapper
import user.details.UserFormBody

class UserDetailsRepository(
    private val networkGateway: HttpClientSource,
    private val headers: () -> SoaHeaders,
    private val apiDomains: () -> ApiDomains,
    private val memberData: () -> MemberData,
) : BaseApiService(networkGateway, headers, apiDomains),
    UserFormApi {

    override suspend fun fetchUserDetails(): Resource2<UserDetails?> {
        val url =
            "${apiDomains().astroStarApiGatewayUrl}astro/v1/user/details/${memberData().memberLogin}"

        // The payload is a map keyed by login rather than a single record, and no query parameters
        // are sent.
        val response = doGet<DataWrapper<Map<String, UserDetails>>>(url, emptyMap())

        // The lookup uses the current login, so a missing key gives null, which passes through as
        // a null user.
        return response.transform { data ->
            applyDefaultCountryCode(data.data[memberData().memberLogin])
        }
    }

    private fun applyDefaultCountryCode(
        userDetails: UserDetails?
    ): UserDetails? {
        // A null user stays null. A user whose mobileCode is "" is copied with "+91", while " " or
        // "+44" is returned unchanged, because only an empty string counts.
        return userDetails?.let { user ->
            if (!user.mobileCode.isNotEmpty())
                user.copy(mobileCode = "+91")
            else
                user
        }
    }

    override suspend fun updateUserDetails(
        postRequestBody: UserFormBody
    ): Resource2<UserFormResponse> {
        val url = "${apiDomains().astroStarApiGatewayUrl}astro/v1/user/details/${
            memberData().memberLogin
        }"
        // the membership label is sent encoded rather than as plain text
        val membership = memberData().memberShipTypeLabel.encodeToByteArray().encodeBase64()
        // The session name comes from the form, but "name" is the member's own name, and gender is
        // lowercased, so "Male" is sent as "male".
        val requestBody = mapOf(
            "data" to mapOf(
                "session_name" to postRequestBody.name,
                "gender" to postRequestBody.gender.lowercase(),
                "date_of_birth" to postRequestBody.dateOfBirth,
                "time_of_birth" to postRequestBody.timeOfBirth,
                "place_of_birth" to postRequestBody.placeOfBirth,
                "exact_time" to postRequestBody.exactTime,
                "channel" to postRequestBody.channel,
                "astro_id" to postRequestBody.astroId,
                "name" to memberData().memberName,
                "latitude" to postRequestBody.latitude,
                "longitude" to postRequestBody.longitude,
                "time_zone" to postRequestBody.timeZone,
                "membership" to membership,
                "mobile_code" to postRequestBody.mobileCode,
                "mobile_no" to postRequestBody.mobileNo,


                )
        )
        // Only the payload inside the response wrapper is returned.
        return doPost<DataWrapper<UserFormResponse>>(url, requestBody).transform {
            it.data
        }
    }
}
