/*
 * Suspending contract that exchanges a grant code and code verifier for caller info.
 */
package auth.token2

import callerinfo.TrueCallerInfo

interface AuthTokenService {
    suspend fun requestAccessToken(grantType: String, clientId: String, code: String, codeVerifier: String): TrueCallerInfo
}
