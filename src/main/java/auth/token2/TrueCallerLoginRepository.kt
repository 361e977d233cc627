/*
 * Implements AuthTokenService by exchanging an authorization code for an access token, then using
 * that token to fetch the user's profile. The profile's phone number is split into a country code
 * and a local number by matching its prefix against the R.array.country_code resource. Network
 * work runs on the networkIO dispatcher. Saving the profile's contact token to preferences happens
 * as a side effect before the result is built. A missing token or profile yields a default
 * TrueCallerInfo.
 */
package auth.token2

import android.content.Context
import callerinfo.TrueCallerInfo
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.withContext
import truecaller.auth.TrueCallerApi

class TrueCallerLoginRepository(
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val api: TrueCallerApi,
    private val context: Context,
    private val pref: IPreferenceHelper
) : AuthTokenService {

    /**
     * Scans entries in order and stops at the first whose code equals the number's prefix of the
     * same length; with no match, the last entry's code is returned.
     */
    private suspend fun detectCountryCode(phoneNumber: String): String = withContext(appCoroutineDispatchers.networkIO) {
        var detectedCountryCode = ""
        val list = context.resources.getStringArray(R.array.country_code)
        for (i in list.indices) {
            detectedCountryCode =
                extractParenthesized(list[i])
            val countryExtracted =
                phoneNumber.substring(0, detectedCountryCode.length)
            if (detectedCountryCode == countryExtracted) break
        }
        detectedCountryCode
    }

    // Returns the text inside the parentheses, skipping the first character after "(".
    private fun extractParenthesized(s: String?): String {
        if (s == null) return ""
        // Null or blank input yields an empty code, which equals any number's empty prefix and so
        // ends the scan.
        return if (s.trim { it <= ' ' }.isNotEmpty()
        ) {
            // Example: "India (+91)" gives "91".
            s.substring(s.indexOf("(") + 2, s.indexOf(")"))
        } else {
            ""
        }
    }

    private suspend fun loginWithAccessToken(accessToken: String): TrueCallerInfo {
        fetchTrueCallerInfo(accessToken)?.let {
            val phoneNumber = it.data.userData.phoneNumberWithPin
            val dnCode = detectCountryCode(phoneNumber)
            saveContactToken(it.data.contactToken)
            return TrueCallerInfo(
                mobileCountryCode = dnCode,
                mobileNumber = phoneNumber.substring(dnCode.length),
                firstName = it.data.userData.firstName,
                lastName = it.data.userData.lastName,
                isUserExistWithGivenPhoneNumber = it.data.nextAction == "login"
            )
        } ?: return TrueCallerInfo()
    }

    private suspend fun fetchTrueCallerInfo(accessToken: String) = withContext(appCoroutineDispatchers.networkIO) {
        api.fetchUserInfo(accessToken).data
    }

    private fun saveContactToken(contactToken: String?) {
        pref.setContactToken(contactToken)
    }

    override suspend fun requestAccessToken(
        authorizationCode: String,
        devicePlatform: String,
        SUPClientId: String,
        SUPSignature: String
    ): TrueCallerInfo {
        var trueCallerInfo = TrueCallerInfo()
        withContext(appCoroutineDispatchers.networkIO) {
            // A null body or token leaves the default TrueCallerInfo as the result.
            api.fetchAccessToken(authorizationCode, devicePlatform, SUPClientId, SUPSignature).data?.accessToken?.let {
                trueCallerInfo = loginWithAccessToken(it)
            }
        }
        return trueCallerInfo
    }

}
