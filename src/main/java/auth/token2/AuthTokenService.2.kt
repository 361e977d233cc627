/*
 * Declares a suspending call that exchanges an authorization code and signing values for caller
 * info.
 */
package auth.token2

import callerinfo.TrueCallerInfo

interface AuthTokenService {

    suspend fun requestAccessToken(
        authorizationCode: String,
        devicePlatform: String,
        SUPClientId: String,
        SUPSignature: String
    ): TrueCallerInfo
}
