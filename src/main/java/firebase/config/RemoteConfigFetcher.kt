/*
 * Declares a suspending fetch that sends header options and reports either a JSON result or an
 * error message through callbacks.
 */
package firebase.config

import org.json.JSONObject

interface RemoteConfigFetcher {

	suspend fun fetch(headerOptions: Map<String, String>, onSuccess: suspend (JSONObject) -> Unit, onFailure: suspend (String) -> Unit)
}
