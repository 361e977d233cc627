/*
 * Declares the two suspend calls behind the sign-in flow: exchanging an authorization code for an
 * access token, then fetching user info with a token, each wrapped in Resource2.
 */
package truecaller.auth

import app.network.resource.Resource2
import com.zalvara.kmm.members.truecaller.data.repository.network.model.TrueCallerAccessTokenNetworkModel
import com.zalvara.kmm.members.truecaller.data.repository.network.model.TrueCallerInfoNetworkModel

interface TrueCallerApi {
    suspend fun fetchAccessToken(
        grantType: String,
        clientId: String,
        code: String,
        codeVerifier: String
    ): Resource2<TrueCallerAccessTokenNetworkModel?>


    suspend fun fetchUserInfo(trueCallerToken:String): Resource2<TrueCallerInfoNetworkModel>
}
