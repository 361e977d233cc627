/*
 * Wraps a set of HTTP GET lookup endpoints behind the LookupDataApi interface. Each method follows
 * the same steps: build a URL from ApiDomains, build headers from the SOA header factory with an
 * access token added, send the request with query parameters, then turn the status and body into a
 * Resource2. Bodies with a 2xx status are decoded into the method's model, other statuses are
 * decoded as AppServerError, and a failed decode still yields Unsuccessful with the status code.
 * Failures before a response body is read become NetworkError, and coroutine cancellation is
 * rethrown rather than reported. No state is shared between calls apart from the injected
 * collaborators, so the methods can be called in any order.
 */
package app.json3

import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseCityByFrequency
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseCollegeResponse
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseEducation
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseEmployerResponse
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseEthnicityResponse
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseIndustry
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseLocationState
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseLocationStateByFrequency
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseStates
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.CastBaseResponseModel
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.FamilyAffluenceNetworkModel
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.GenericLocation
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.IncomeResponse
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.NestedDistrict
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.NestedStates
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.ReligionAndMotherTongueNetworkModel
import app.session5.AccessTokenProvider
import app.session5.ApiDomains
import guest.token.GuestTokenDataSource
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.decodeFromString
import app.network2.HttpClientProvider
import app.network2.NetworkErrorMessages
import app.network2.NetworkResponseData
import app.network2.getJson
import app.network2.logException
import com.zalvara.kmm.core.data.network.model.DataWrapper
import peldetor.PeldeTorResponseData
import app.network.resource.NetworkError
import app.network.resource.Resource2
import app.network.resource.Success
import app.network.resource.Unsuccessful
import java.util.concurrent.CancellationException

/**
 * Every method except fetchReligionAndMotherTongue takes its token from accessTokenProvider. That
 * method uses guestRepository instead, and its URL comes from a different base on apiDomains.
 * soaHeaders is a factory that is invoked again on each request, so header values are read at call
 * time rather than fixed when the client is constructed.
 */
class LookupApiClient(
    private val gateway: HttpClientProvider,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
    private val accessTokenProvider: AccessTokenProvider,
    private val guestRepository: GuestTokenDataSource,
) : LookupDataApi {

    /**
     * Only fetchCastes reads these keys and value. The other methods pass the same strings "fq"
     * and "fieldset" as literals, so renaming a key here changes the caste request alone.
     */
    companion object {
        private const val REQUEST_CAST_FQ_KEY = "fq"
        private const val REQUEST_CASTE_FIELDSET_KEY = "fieldset"
        private const val REQUEST_CASTE_FIELDSET_VALUE = "caste"
    }

    /**
     * Sends the caller's version to the fields-options endpoint and returns the decoded
     * PeldeTorResponseData. The result is one of three kinds: Success for a 2xx status with a
     * decodable body, Unsuccessful when a response arrived but was an error or could not be
     * decoded, and NetworkError when no body could be obtained.
     */
    override suspend fun fetchVersion(lookUpVersion: String): Resource2<PeldeTorResponseData> {
        // The path is appended to getBaseUrl() with no separator, so the base must end with a
        // slash. For example, a base ending in "/" plus "api/lookup/fields-options" gives a single
        // slash between the parts.
        val fullPath = "${apiDomains.getBaseUrl()}api/lookup/fields-options"

        // The headers are built outside the try. If soaHeaders(), getAccessToken() or toHeaders()
        // throws, the exception reaches the caller instead of becoming a NetworkError. The copy
        // replaces only accessToken and leaves the other SOA fields as the factory produced them.
        val finalHeaders = soaHeaders()
            .copy(accessToken = accessTokenProvider.getAccessToken())
            .toHeaders()

        // The outer try covers sending the request and reading the body. The inner try covers
        // decoding. A response that arrives but cannot be parsed therefore keeps its status code,
        // while failures on the transport side carry the exception instead.
        return try {
            // A client is requested from the gateway on every call. This method does not close it
            // or hold on to it.
            val response = gateway.createHttpClient().get(fullPath) {
                // The lookup version is passed as a query parameter. The response is decoded as
                // PeldeTorResponseData, not wrapped in DataWrapper.
                parameter("version", lookUpVersion)
                // Each map entry becomes one request header. Because the entries come from a map,
                // no key repeats here.
                headers {
                    finalHeaders.forEach { (key, value) ->
                        header(key, value)
                    }
                }
            }
            // The whole body is read as text before any decoding, so both the success path and the
            // error path parse the same string.
            val networkResponse = NetworkResponseData(response.status.value, response.bodyAsText())

            // The Json instance comes from getJson(), so decoding options such as unknown-key
            // handling are set there and are shared by every method in this class.
            try {
                val json = getJson()

                // The range is inclusive at both ends. Statuses 200 and 299 are decoded as
                // success, while 300, 404 or 500 go to the error branch.
                if (networkResponse.code in 200..299) {
                    Success(
                        data = json.decodeFromString<PeldeTorResponseData>(networkResponse.body!!),
                        code = networkResponse.code
                    )
                } else {
                    // The error body is expected to decode as AppServerError, whose nested
                    // error.message becomes the message of the result. For example, a 404 with a
                    // matching JSON body yields Unsuccessful(404, error, message). A 404 with a
                    // non-JSON body throws here and falls to the catch below.
                    val errorWrapper =
                        json.decodeFromString<AppServerError>(networkResponse.body!!)
                    Unsuccessful(
                        code = networkResponse.code,
                        error = errorWrapper,
                        message = errorWrapper.error.message,
                    )
                }
            } catch (ex: Exception) {
                // This catch is reached by a decode failure on either branch, or by a null body
                // hitting the "!!". It produces an Unsuccessful that keeps the status code but has
                // no AppServerError, and its message comes from NetworkErrorMessages for the
                // exception.
                logException(ex)
                Unsuccessful(
                    code = networkResponse.code,
                    message = NetworkErrorMessages.getErrorMessage(ex),
                )
            }
        } catch (ex: Exception) {
            // Cancellation is rethrown so that a cancelled coroutine stops instead of returning a
            // NetworkError. Without this check, the broad catch would swallow the cancellation and
            // the caller would carry on as if the request had failed normally.
            if (ex is CancellationException) {
                throw ex
            }
            logException(ex)
            // NetworkError carries the original exception as well as a readable message, so
            // callers can tell a transport failure apart from a server-side error, which has a
            // status code.
            NetworkError(
                exception = ex,
                message = NetworkErrorMessages.getErrorMessage(ex),
            )
        }
    }

    /**
     * Searches employers whose full name or acronym matches the text the user typed. The response
     * is decoded as DataWrapper<BaseEmployerResponse>, with the same three outcomes as
     * fetchVersion.
     */
    override suspend fun searchEmployers(
        query: String,
    ): Resource2<DataWrapper<BaseEmployerResponse>> {
        val fullPath = "${apiDomains.getBaseUrl()}api/lookup"

        val finalHeaders = soaHeaders()
            .copy(accessToken = accessTokenProvider.getAccessToken())
            .toHeaders()

        return try {
            val response = gateway.createHttpClient().get(fullPath) {
                // The query is placed inside the fq JSON twice, once for each field. For query
                // "ab", the value is
                // {"employers":{"full_name":"LIKE:%ab%","acronym":"LIKE:%ab%"}}. Ktor's
                // parameter() URL-encodes this whole string when it builds the query string.
                parameter("fq", "{\"employers\":{\"full_name\":\"LIKE:%$query%\",\"acronym\":\"LIKE:%$query%\"}}")
                // The fieldset selects the employers set and has to match the top-level key used
                // inside fq.
                parameter("fieldset", "employers")
                headers {
                    finalHeaders.forEach { (key, value) ->
                        header(key, value)
                    }
                }
            }
            val networkResponse = NetworkResponseData(response.status.value, response.bodyAsText())

            try {
                val json = getJson()

                // The inclusive 2xx check is the same as in fetchVersion. Here a success body is
                // decoded into the generic DataWrapper rather than a plain model.
                if (networkResponse.code in 200..299) {
                    Success(
                        data = json.decodeFromString<DataWrapper<BaseEmployerResponse>>(
                            networkResponse.body!!
                        ),
                        code = networkResponse.code
                    )
                } else {
                    val errorWrapper =
                        json.decodeFromString<AppServerError>(networkResponse.body!!)
                    Unsuccessful(
                        code = networkResponse.code,
                        error = errorWrapper,
                        message = errorWrapper.error.message,
                    )
                }
            } catch (ex: Exception) {
                logException(ex)
                Unsuccessful(
                    code = networkResponse.code,
                    message = NetworkErrorMessages.getErrorMessage(ex),
                )
            }
        } catch (ex: Exception) {
            if (ex is CancellationException) {
                throw ex
            }
            logException(ex)
            NetworkError(
                exception = ex,
                message = NetworkErrorMessages.getErrorMessage(ex),
            )
        }
    }

    /**
     * Requests the states of one country from the decorate endpoint, asking for the frequent list
     * at state level. The result is nested three deep: DataWrapper, then GenericLocation, then
     * BaseLocationStateByFrequency<String>.
     */
    override suspend fun fetchStatesByCountry(
        country: String
    ): Resource2<DataWrapper<GenericLocation<BaseLocationStateByFrequency<String>>>> {
        val fullPath = "${apiDomains.getBaseUrl()}api/lookup/decorate"

        val finalHeaders = soaHeaders()
            .copy(accessToken = accessTokenProvider.getAccessToken())
            .toHeaders()

        return try {
            val response = gateway.createHttpClient().get(fullPath) {
                // The country is inserted as the only element of a JSON array. For country "X", fq
                // becomes {"location":{"country": ["X"],"hierarchy":"state", "list_type":
                // "frequent" }}. The spaces inside the string are sent exactly as written.
                parameter(
                    "fq",
                    "{\"location\":{\"country\": [\"$country\"],\"hierarchy\":\"state\", \"list_type\": \"frequent\" }}"
                )
                parameter("fieldset", "location")
                // The decorate endpoints in this class send the same decorator name:
                // fetchStatesByCountry, fetchDistricts, fetchCities, fetchEducations and
                // fetchIndustries. Changing it here affects the states request only.
                parameter("decorator_name", "mobile_native_reg")
                headers {
                    finalHeaders.forEach { (key, value) ->
                        header(key, value)
                    }
                }
            }
            val networkResponse = NetworkResponseData(response.status.value, response.bodyAsText())

            try {
                val json = getJson()

                if (networkResponse.code in 200..299) {
                    Success(
                        data = json.decodeFromString<DataWrapper<GenericLocation<BaseLocationStateByFrequency<String>>>>(
                            networkResponse.body!!
                        ),
                        code = networkResponse.code
                    )
                } else {
                    val errorWrapper =
                        json.decodeFromString<AppServerError>(networkResponse.body!!)
                    Unsuccessful(
                        code = networkResponse.code,
                        error = errorWrapper,
                        message = errorWrapper.error.message,
                    )
                }
            } catch (ex: Exception) {
                logException(ex)
                Unsuccessful(
                    code = networkResponse.code,
                    message = NetworkErrorMessages.getErrorMessage(ex),
                )
            }
        } catch (ex: Exception) {
            if (ex is CancellationException) {
                throw ex
            }
            logException(ex)
            NetworkError(
                exception = ex,
                message = NetworkErrorMessages.getErrorMessage(ex),
            )
        }
    }

    /**
     * Searches colleges by matching the typed text against three fields at once. The response is
     * decoded as DataWrapper<BaseCollegeResponse>, with the same three outcomes as fetchVersion.
     */
    override suspend fun searchColleges(
        query: String,
    ): Resource2<DataWrapper<BaseCollegeResponse>> {
        val fullPath = "${apiDomains.getBaseUrl()}api/lookup"

        val finalHeaders = soaHeaders()
            .copy(accessToken = accessTokenProvider.getAccessToken())
            .toHeaders()

        return try {
            val response = gateway.createHttpClient().get(fullPath) {
                // The query appears three times: in full_name, alias and acronym. For query "ab",
                // every field gets "LIKE:%ab%". Compared with searchEmployers, this adds alias, so
                // a field has to be added or removed in each string separately.
                parameter("fq", "{\"colleges\":{\"full_name\":\"LIKE:%$query%\",\"alias\":\"LIKE:%$query%\",\"acronym\":\"LIKE:%$query%\"}}")
                parameter("fieldset", "colleges")
                headers {
                    finalHeaders.forEach { (key, value) ->
                        header(key, value)
                    }
                }
            }
            val networkResponse = NetworkResponseData(response.status.value, response.bodyAsText())

            try {
                val json = getJson()
                if (networkResponse.code in 200..299) {
                    Success(
                        data = json.decodeFromString<DataWrapper<BaseCollegeResponse>>(
                            networkResponse.body!!
                        ), code = networkResponse.code
                    )
                } else {
                    val errorWrapper =
                        json.decodeFromString<AppServerError>(networkResponse.body!!)
                    Unsuccessful(
                        code = networkResponse.code,
                        error = errorWrapper,
                        message = errorWrapper.error.message,
                    )
                }
            } catch (ex: Exception) {
                logException(ex)
                Unsuccessful(
                    code = networkResponse.code,
                    message = NetworkErrorMessages.getErrorMessage(ex),
                )
            }
        } catch (ex: Exception) {
            if (ex is CancellationException) {
                throw ex
            }
            logException(ex)
            NetworkError(
                exception = ex,
                message = NetworkErrorMessages.getErrorMessage(ex),
            )
        }
    }

    /**
     * Has no inputs. It asks the general lookup endpoint only for the family-affluence fieldset.
     */
    override suspend fun fetchFamilyAffluence(): Resource2<FamilyAffluenceNetworkModel> {
        val fullPath = "${apiDomains.getBaseUrl()}api/lookup"

        val finalHeaders = soaHeaders()
            .copy(accessToken = accessTokenProvider.getAccessToken())
            .toHeaders()

        return try {
            val response = gateway.createHttpClient().get(fullPath) {
                // This is the only lookup request in the class with a fieldset and no fq filter,
                // so the server receives a single query parameter besides the headers.
                parameter("fieldset", "fd_affluence_description")
                headers {
                    finalHeaders.forEach { (key, value) ->
                        header(key, value)
                    }
                }
            }
            val networkResponse = NetworkResponseData(response.status.value, response.bodyAsText())

            try {
                val json = getJson()

                if (networkResponse.code in 200..299) {
                    // The body is decoded directly as FamilyAffluenceNetworkModel, not inside
                    // DataWrapper. A change to the response shape therefore has to be made in that
                    // model, not in the wrapper.
                    Success(
                        data = json.decodeFromString<FamilyAffluenceNetworkModel>(
                            networkResponse.body!!
                        ),
                        code = networkResponse.code
                    )
                } else {
                    val errorWrapper =
                        json.decodeFromString<AppServerError>(networkResponse.body!!)
                    Unsuccessful(
                        code = networkResponse.code,
                        error = errorWrapper,
                        message = errorWrapper.error.message,
                    )
                }
            } catch (ex: Exception) {
                logException(ex)
                Unsuccessful(
                    code = networkResponse.code,
                    message = NetworkErrorMessages.getErrorMessage(ex),
                )
            }
        } catch (ex: Exception) {
            if (ex is CancellationException) {
                throw ex
            }
            logException(ex)
            NetworkError(
                exception = ex,
                message = NetworkErrorMessages.getErrorMessage(ex),
            )
        }
    }

    /**
     * Requests the districts of one state in one country. The result is nested as DataWrapper,
     * GenericLocation, BaseLocationState, then NestedStates of NestedDistrict, which matches the
     * country-state-district levels asked for in fq.
     */
    override suspend fun fetchDistricts(
        country: String,
        state: String
    ): Resource2<DataWrapper<GenericLocation<BaseLocationState<NestedStates<NestedDistrict>>>>> {
        val fullPath = "${apiDomains.getBaseUrl()}api/lookup/decorate"

        val finalHeaders = soaHeaders()
            .copy(accessToken = accessTokenProvider.getAccessToken())
            .toHeaders()

        return try {
            val response = gateway.createHttpClient().get(fullPath) {
                // For country "X" and state "Y", fq is {"location":{"country": ["X"],"state":
                // ["Y"],"hierarchy":"district"}}. Unlike the states and cities requests, it has no
                // list_type, so it does not ask for the frequent subset.
                parameter(
                    "fq",
                    "{\"location\":{\"country\": [\"$country\"],\"state\": [\"$state\"],\"hierarchy\":\"district\"}}"
                )
                parameter("fieldset", "location")
                parameter("decorator_name", "mobile_native_reg")
                headers {
                    finalHeaders.forEach { (key, value) ->
                        header(key, value)
                    }
                }
            }
            val networkResponse = NetworkResponseData(response.status.value, response.bodyAsText())

            try {
                val json = getJson()

                if (networkResponse.code in 200..299) {
                    Success(
                        data = json.decodeFromString<DataWrapper<GenericLocation<BaseLocationState<NestedStates<NestedDistrict>>>>>(
                            networkResponse.body!!
                        ),
                        code = networkResponse.code
                    )
                } else {
                    val errorWrapper =
                        json.decodeFromString<AppServerError>(networkResponse.body!!)
                    Unsuccessful(
                        code = networkResponse.code,
                        error = errorWrapper,
                        message = errorWrapper.error.message,
                    )
                }
            } catch (ex: Exception) {
                logException(ex)
                Unsuccessful(
                    code = networkResponse.code,
                    message = NetworkErrorMessages.getErrorMessage(ex),
                )
            }
        } catch (ex: Exception) {
            if (ex is CancellationException) {
                throw ex
            }
            logException(ex)
            NetworkError(
                exception = ex,
                message = NetworkErrorMessages.getErrorMessage(ex),
            )
        }
    }

    /**
     * Requests the cities of one state in one country, frequent list only. Cities arrive through
     * BaseStates<BaseCityByFrequency>, a different nesting from the NestedStates used by
     * fetchDistricts for the same two inputs.
     */
    override suspend fun fetchCities(
        country: String,
        state: String
    ): Resource2<DataWrapper<GenericLocation<BaseLocationState<BaseStates<BaseCityByFrequency>>>>> {
        val fullPath = "${apiDomains.getBaseUrl()}api/lookup/decorate"

        val finalHeaders = soaHeaders()
            .copy(accessToken = accessTokenProvider.getAccessToken())
            .toHeaders()

        return try {
            val response = gateway.createHttpClient().get(fullPath) {
                // For country "X" and state "Y", fq becomes {"location":{"country": ["X"],
                // "state": ["Y"], "hierarchy":"city", "list_type": "frequent"}}. Only hierarchy
                // and list_type differ from the districts filter.
                parameter(
                    "fq",
                    "{\"location\":{\"country\": [\"$country\"], \"state\": [\"$state\"], \"hierarchy\":\"city\", \"list_type\": \"frequent\"}}"
                )
                parameter("fieldset", "location")
                parameter("decorator_name", "mobile_native_reg")
                headers {
                    finalHeaders.forEach { (key, value) ->
                        header(key, value)
                    }
                }
            }
            val networkResponse = NetworkResponseData(response.status.value, response.bodyAsText())

            try {
                val json = getJson()

                if (networkResponse.code in 200..299) {
                    Success(
                        data = json.decodeFromString<DataWrapper<GenericLocation<BaseLocationState<BaseStates<BaseCityByFrequency>>>>>(
                            networkResponse.body!!
                        ), code = networkResponse.code
                    )
                } else {
                    val errorWrapper =
                        json.decodeFromString<AppServerError>(networkResponse.body!!)
                    Unsuccessful(
                        code = networkResponse.code,
                        error = errorWrapper,
                        message = errorWrapper.error.message,
                    )
                }
            } catch (ex: Exception) {
                logException(ex)
                Unsuccessful(
                    code = networkResponse.code,
                    message = NetworkErrorMessages.getErrorMessage(ex),
                )
            }
        } catch (ex: Exception) {
            if (ex is CancellationException) {
                throw ex
            }
            logException(ex)
            NetworkError(
                exception = ex,
                message = NetworkErrorMessages.getErrorMessage(ex),
            )
        }
    }

    /**
     * Sends a name and a session id to the user service's prediction endpoint and decodes a
     * ReligionAndMotherTongueNetworkModel. The result is not wrapped in DataWrapper.
     */
    override suspend fun fetchReligionAndMotherTongue(
        firstName: String,
        secondName: String,
        sessionId: String
    ): Resource2<ReligionAndMotherTongueNetworkModel> {
        // This URL is built from getUserBaseUrl() rather than getBaseUrl(), and its path starts
        // with "user/v1/", so it can point to a different host from every other method here.
        val fullPath = "${apiDomains.getUserBaseUrl()}user/v1/prediction"
        // The prediction endpoint is called with the guest session's access token
        val guestAccessToken = guestRepository.getGuestToken()
        // The token is read through two nullable data levels. If either level is null, null is
        // passed to copy as the access token. getGuestToken() runs outside the try, so an
        // exception it throws reaches the caller directly.
        val finalHeaders = soaHeaders()
            .copy(accessToken = guestAccessToken.data?.data?.accessToken)
            .toHeaders()
        return try {
            val response = gateway.createHttpClient().get(fullPath) {
                // These values are sent as plain query parameters rather than inside a JSON fq.
                // Ktor encodes each one separately.
                parameter("first_name", firstName)
                // The parameter named secondName is sent under the key last_name.
                parameter("last_name", secondName)
                parameter("session_id", sessionId)
                headers {
                    finalHeaders.forEach { (key, value) ->
                        header(key, value)
                    }
                }
            }
            val networkResponse = NetworkResponseData(response.status.value, response.bodyAsText())

            try {
                val json = getJson()

                if (networkResponse.code in 200..299) {
                    Success(
                        data = json.decodeFromString<ReligionAndMotherTongueNetworkModel>(
                            networkResponse.body!!
                        ), code = networkResponse.code
                    )
                } else {
                    val errorWrapper =
                        json.decodeFromString<AppServerError>(networkResponse.body!!)
                    Unsuccessful(
                        code = networkResponse.code,
                        error = errorWrapper,
                        message = errorWrapper.error.message,
                    )
                }
            } catch (ex: Exception) {
                logException(ex)
                Unsuccessful(
                    code = networkResponse.code,
                    message = NetworkErrorMessages.getErrorMessage(ex),
                )
            }
        } catch (ex: Exception) {
            if (ex is CancellationException) {
                throw ex
            }
            logException(ex)
            NetworkError(
                exception = ex,
                message = NetworkErrorMessages.getErrorMessage(ex),
            )
        }
    }

    /**
     * Has no inputs. It asks the list decorate endpoint for the education fieldset with the
     * registration decorator and decodes DataWrapper<BaseEducation>.
     */
    override suspend fun fetchEducations(): Resource2<DataWrapper<BaseEducation>> {
        // The path uses "api/list" rather than "api/lookup". fetchEducations, fetchIncomes and
        // fetchIndustries use this list family, and fetchIncomes calls it without "decorate".
        val fullPath = "${apiDomains.getBaseUrl()}api/list/decorate"

        val finalHeaders = soaHeaders()
            .copy(accessToken = accessTokenProvider.getAccessToken())
            .toHeaders()

        return try {
            val response = gateway.createHttpClient().get(fullPath) {
                parameter("fieldset", "education")
                parameter("decorator_name", "mobile_native_reg")
                headers {
                    finalHeaders.forEach { (key, value) ->
                        header(key, value)
                    }
                }
            }
            val networkResponse = NetworkResponseData(response.status.value, response.bodyAsText())

            try {
                val json = getJson()

                if (networkResponse.code in 200..299) {
                    Success(
                        data = json.decodeFromString<DataWrapper<BaseEducation>>(
                            networkResponse.body!!
                        ), code = networkResponse.code
                    )
                } else {
                    val errorWrapper =
                        json.decodeFromString<AppServerError>(networkResponse.body!!)
                    Unsuccessful(
                        code = networkResponse.code,
                        error = errorWrapper,
                        message = errorWrapper.error.message,
                    )
                }
            } catch (ex: Exception) {
                logException(ex)
                Unsuccessful(
                    code = networkResponse.code,
                    message = NetworkErrorMessages.getErrorMessage(ex),
                )
            }
        } catch (ex: Exception) {
            if (ex is CancellationException) {
                throw ex
            }
            logException(ex)
            NetworkError(
                exception = ex,
                message = NetworkErrorMessages.getErrorMessage(ex),
            )
        }
    }

    /**
     * Asks for the income options of one country, filtered by country_id, and decodes
     * DataWrapper<IncomeResponse>.
     */
    override suspend fun fetchIncomes(
        country: String
    ): Resource2<DataWrapper<IncomeResponse>> {
        val fullPath = "${apiDomains.getBaseUrl()}api/list"

        val finalHeaders = soaHeaders()
            .copy(accessToken = accessTokenProvider.getAccessToken())
            .toHeaders()

        return try {
            val response = gateway.createHttpClient().get(fullPath) {
                parameter("fieldset", "income")
                // The country is a quoted string here, not an array. For country "X", fq is
                // {"income":{"country_id":"X"}}. The order of the fieldset and fq parameters does
                // not matter for the request.
                parameter("fq", "{\"income\":{\"country_id\":\"${country}\"}}")
                headers {
                    finalHeaders.forEach { (key, value) ->
                        header(key, value)
                    }
                }
            }
            val networkResponse = NetworkResponseData(response.status.value, response.bodyAsText())

            try {
                val json = getJson()

                if (networkResponse.code in 200..299) {
                    Success(
                        data = json.decodeFromString<DataWrapper<IncomeResponse>>(
                            networkResponse.body!!
                        ), code = networkResponse.code
                    )
                } else {
                    val errorWrapper =
                        json.decodeFromString<AppServerError>(networkResponse.body!!)
                    Unsuccessful(
                        code = networkResponse.code,
                        error = errorWrapper,
                        message = errorWrapper.error.message,
                    )
                }
            } catch (ex: Exception) {
                logException(ex)
                Unsuccessful(
                    code = networkResponse.code,
                    message = NetworkErrorMessages.getErrorMessage(ex),
                )
            }
        } catch (ex: Exception) {
            if (ex is CancellationException) {
                throw ex
            }
            logException(ex)
            NetworkError(
                exception = ex,
                message = NetworkErrorMessages.getErrorMessage(ex),
            )
        }
    }

    /**
     * Has no inputs. It asks the list decorate endpoint for the industry_occupation fieldset and
     * decodes DataWrapper<BaseIndustry>. Apart from the fieldset and the model, it matches
     * fetchEducations.
     */
    override suspend fun fetchIndustries(): Resource2<DataWrapper<BaseIndustry>> {
        val fullPath = "${apiDomains.getBaseUrl()}api/list/decorate"

        val finalHeaders = soaHeaders()
            .copy(accessToken = accessTokenProvider.getAccessToken())
            .toHeaders()

        return try {
            val response = gateway.createHttpClient().get(fullPath) {
                parameter("fieldset", "industry_occupation")
                parameter("decorator_name", "mobile_native_reg")
                headers {
                    finalHeaders.forEach { (key, value) ->
                        header(key, value)
                    }
                }
            }
            val networkResponse = NetworkResponseData(response.status.value, response.bodyAsText())

            try {
                val json = getJson()

                if (networkResponse.code in 200..299) {
                    Success(
                        data = json.decodeFromString<DataWrapper<BaseIndustry>>(
                            networkResponse.body!!
                        ), code = networkResponse.code
                    )
                } else {
                    val errorWrapper =
                        json.decodeFromString<AppServerError>(networkResponse.body!!)
                    Unsuccessful(
                        code = networkResponse.code,
                        error = errorWrapper,
                        message = errorWrapper.error.message,
                    )
                }
            } catch (ex: Exception) {
                logException(ex)
                Unsuccessful(
                    code = networkResponse.code,
                    message = NetworkErrorMessages.getErrorMessage(ex),
                )
            }
        } catch (ex: Exception) {
            if (ex is CancellationException) {
                throw ex
            }
            logException(ex)
            NetworkError(
                exception = ex,
                message = NetworkErrorMessages.getErrorMessage(ex),
            )
        }
    }

    /**
     * Requests the frequent castes for a religion and mother tongue pair and decodes
     * DataWrapper<CastBaseResponseModel>. Of the methods in this class, it is the only one whose
     * parameter keys come from the companion constants.
     */
    override suspend fun fetchCastes(
        religion: String,
        motherTongue: String
    ): Resource2<DataWrapper<CastBaseResponseModel>> {
        val fullPath = "${apiDomains.getBaseUrl()}api/lookup"

        val finalHeaders = soaHeaders()
            .copy(accessToken = accessTokenProvider.getAccessToken())
            .toHeaders()

        return try {
            val response = gateway.createHttpClient().get(fullPath) {
                // Both inputs are quoted strings in the JSON. For religion "R" and mother tongue
                // "M", the value is {"caste":{"religion": "R","mother_tongue": "M",
                // "list_type":"frequent"}}. The fieldset constant must stay "caste" to match the
                // top-level key here.
                parameter(
                    REQUEST_CAST_FQ_KEY,
                    "{\"caste\":{\"religion\": \"$religion\",\"mother_tongue\": \"$motherTongue\", \"list_type\":\"frequent\"}}"
                )
                parameter(REQUEST_CASTE_FIELDSET_KEY, REQUEST_CASTE_FIELDSET_VALUE)
                headers {
                    finalHeaders.forEach { (key, value) ->
                        header(key, value)
                    }
                }
            }
            val networkResponse = NetworkResponseData(response.status.value, response.bodyAsText())

            try {
                val json = getJson()

                if (networkResponse.code in 200..299) {
                    Success(
                        data = json.decodeFromString<DataWrapper<CastBaseResponseModel>>(
                            networkResponse.body!!
                        ), code = networkResponse.code
                    )
                } else {
                    val errorWrapper =
                        json.decodeFromString<AppServerError>(networkResponse.body!!)
                    Unsuccessful(
                        code = networkResponse.code,
                        error = errorWrapper,
                        message = errorWrapper.error.message,
                    )
                }
            } catch (ex: Exception) {
                logException(ex)
                Unsuccessful(
                    code = networkResponse.code,
                    message = NetworkErrorMessages.getErrorMessage(ex),
                )
            }
        } catch (ex: Exception) {
            if (ex is CancellationException) {
                throw ex
            }
            logException(ex)
            NetworkError(
                exception = ex,
                message = NetworkErrorMessages.getErrorMessage(ex),
            )
        }
    }

    /**
     * Requests ethnicities filtered by country, mother tongue and religion and decodes
     * DataWrapper<BaseEthnicityResponse>. The parameters are declared in a different order from
     * fetchCastes, so callers must pass them by position with care, or use named arguments.
     */
    override suspend fun fetchEthnicities(
        country: String,
        motherTongue: String,
        religion: String
    ): Resource2<DataWrapper<BaseEthnicityResponse>> {
        val fullPath = "${apiDomains.getBaseUrl()}api/lookup"

        val finalHeaders = soaHeaders()
            .copy(accessToken = accessTokenProvider.getAccessToken())
            .toHeaders()

        return try {
            val response = gateway.createHttpClient().get(fullPath) {
                // For country "C", mother tongue "M" and religion "R", fq is
                // {"ethnicity":{"country": "C","mother_tongue":"M", "religion": "R"}}. Here the
                // country is a string, not the one-element array used by the location requests.
                parameter(
                    "fq",
                    "{\"ethnicity\":{\"country\": \"$country\",\"mother_tongue\":\"$motherTongue\", \"religion\": \"$religion\"}}"
                )
                parameter("fieldset", "ethnicity")
                headers {
                    finalHeaders.forEach { (key, value) ->
                        header(key, value)
                    }
                }
            }
            val networkResponse = NetworkResponseData(response.status.value, response.bodyAsText())

            try {
                val json = getJson()

                if (networkResponse.code in 200..299) {
                    Success(
                        data = json.decodeFromString<DataWrapper<BaseEthnicityResponse>>(
                            networkResponse.body!!
                        ), code = networkResponse.code
                    )
                } else {
                    val errorWrapper =
                        json.decodeFromString<AppServerError>(networkResponse.body!!)
                    Unsuccessful(
                        code = networkResponse.code,
                        error = errorWrapper,
                        message = errorWrapper.error.message,
                    )
                }
            } catch (ex: Exception) {
                logException(ex)
                Unsuccessful(
                    code = networkResponse.code,
                    message = NetworkErrorMessages.getErrorMessage(ex),
                )
            }
        } catch (ex: Exception) {
            // As in each method, only cancellation escapes the outer catch. Every other exception
            // thrown while sending the request or reading the body becomes a NetworkError after
            // being logged.
            if (ex is CancellationException) {
                throw ex
            }
            logException(ex)
            NetworkError(
                exception = ex,
                message = NetworkErrorMessages.getErrorMessage(ex),
            )
        }
    }
}
