/*
 * Serves the lookup master data from a bundled JSON asset while returning the same Resource2
 * results a network client would. fetchLookupMaster reads the asset text through JsonAssetLoader,
 * wraps it in a NetworkResponseData with a fixed 200 code, and decodes it with the shared json
 * instance into DataWrapper<LookupMasterNetworkModel>. A missing asset gives NetworkError, a
 * decode failure is logged and gives Unsuccessful, and cancellation is rethrown.
 */
package app.json3

import app.prefs.JsonAssetLoader
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.LookupMasterNetworkModel
import java.util.concurrent.CancellationException
import app.network2.NetworkResponseData
import app.network2.errorMessage
import app.network2.json
import app.network2.logException
import app.network.resource.NetworkError
import app.network.resource.Resource2
import app.network.resource.Success
import app.network.resource.Unsuccessful

class JsonLookupMasterApi(
    private val jsonLoader: JsonAssetLoader
) : LookupMasterApi {

    companion object {
        private const val ASSET_FILE = "lookupMaster"
    }

    override suspend fun fetchLookupMaster(): Resource2<DataWrapper<LookupMasterNetworkModel>> {
        val jsonText = jsonLoader.readText(ASSET_FILE)
        // A null from readText means the asset could not be read, so the call returns NetworkError
        // right away and never decodes.
        if (jsonText == null) {
            val e = Exception("JSON Not loaded")
            return NetworkError(exception = e, message = e.message ?: "")
        }

        return try {
            val networkResponse = NetworkResponseData(code = 200, body = jsonText)
            try {
                val responseBody = networkResponse.body

                if (networkResponse.code in 200 until 300) {
                    val result = json.decodeFromString(
                        DataWrapper.serializer(LookupMasterNetworkModel.serializer()),
                        responseBody!!
                    )
                    Success(result, networkResponse.code)
                } else {
                    val errorResult = json.decodeFromString(
                        AppServerError.serializer(),
                        responseBody!!
                    )
                    Unsuccessful(code = networkResponse.code, error = errorResult, message = errorResult.error.message)
                }
            } catch (e: Exception) {
                // A parse failure on the asset text ends up here and becomes Unsuccessful carrying
                // code 200, not NetworkError.
                logException(e)
                Unsuccessful(code = networkResponse.code, message = errorMessage(e))
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation reaches the caller instead of being reported
            // as a NetworkError.
            throw e
        } catch (e: Exception) {
            logException(e)
            NetworkError(exception = e, message = errorMessage(e))
        }
    }
}
