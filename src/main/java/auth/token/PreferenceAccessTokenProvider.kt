/*
 * Picks an access token from stored preferences: abcToken when Utils.checkIfEmpty reports it
 * filled, otherwise the URL-decoded regLogger, otherwise enc.
 */
package auth.token

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.utils.Utils
import auth2.AccessTokenProvider
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

class PreferenceAccessTokenProvider(private val preferenceHelper: IPreferenceHelper) :
    AccessTokenProvider {
    override fun getAccessToken(): String {
        var token: String? = null
        try {
            token = URLDecoder.decode(
                preferenceHelper.regLogger,
                "UTF-8"
            )
        } catch (e: UnsupportedEncodingException) {
        }
        // abcToken overrides the decoded value even when decoding succeeded, so the decoded
        // regLogger matters only when abcToken is empty.
        if (!Utils.checkIfEmpty(preferenceHelper.abcToken)) {
            token = preferenceHelper.abcToken
        } else if (Utils.checkIfEmpty(token)) {
            token = preferenceHelper.enc
        }
        return token.toString()
    }
}
