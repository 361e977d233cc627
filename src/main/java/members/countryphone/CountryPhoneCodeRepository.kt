/*
 * Loads the country phone code master from a bundled JSON asset and returns it in the same
 * Resource2 shapes that a network call would produce. Text that is missing or cannot be decoded
 * becomes an error resource. Coroutine cancellation is passed on to the caller.
 */
package members.countryphone

import app.network.resource.NetworkError
import app.network.resource.Resource2
import app.network.resource.Success
import app.network.resource.Unsuccessful
import app.network2.NetworkResponseData
import app.network2.errorMessage
import app.network2.json
import app.network2.logException
import app.prefs.JsonAssetLoader
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.members.lookup_data.data.countryPhoneCode.repository.network.model.CountryPhoneCodeMasterNetworkModel
import java.util.concurrent.CancellationException

class CountryPhoneCodeRepository (
    private val jsonLoader: JsonAssetLoader,
) : CountryPhoneCodeSource {


    override suspend fun loadCountryPhoneCodes(): Resource2<CountryPhoneCodeMasterNetworkModel> {
        val text = jsonLoader.readText("countryPhoneCodeMaster")
        // A missing asset gives a NetworkError with the message "JSON Not loaded".
        if (text == null) {
            val e = Exception("JSON Not loaded")
            return NetworkError(null, e, e.message ?: "")
        }
        // The bundled JSON is handled as if it were a successful network response
        val resource: Resource2<DataWrapper<CountryPhoneCodeMasterNetworkModel>> = try {
            // With status 200, the text goes to the branch that decodes it as a DataWrapper around
            // the code master.
            val response = NetworkResponseData(200, text)
            try {
                if (response.code in 200..299) {
                    val data = json.decodeFromString(
                        DataWrapper.serializer(CountryPhoneCodeMasterNetworkModel.serializer()),
                        response.body!!
                    )
                    Success(data, response.code)
                } else {
                    val error = json.decodeFromString(AppServerError.serializer(), response.body!!)
                    Unsuccessful(null, response.code, error, error.error.message)
                }
            } catch (e: Exception) {
                // A decoding failure is logged and returned as Unsuccessful, with status 200 and
                // no server error.
                logException(e)
                Unsuccessful(null, response.code, null, errorMessage(e))
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that the enclosing coroutine stops.
            throw e
        } catch (e: Exception) {
            logException(e)
            NetworkError(null, e, errorMessage(e))
        }
        // The DataWrapper is unwrapped, so callers get its data field.
        return resource.map { it.data }
    }

}
