/*
 * Builds a Google Sign-In client that requests email, profile and an ID token for the app's web
 * client id. The context is fixed at construction, so with a null context the client is never
 * built. In that case getClient and signOut retry building it on every call but always return null
 * or do nothing.
 */
package app.factory.screen

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope

class GoogleSignInHelper(private val context: Context?) {

    private var signInClient: GoogleSignInClient? = null

    init {
        initClient()
    }

    private fun initClient() {
        context?.let { ctx ->
            val signInOptions = GoogleSignInOptions
                .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(ctx.getString(com.gujaratishaadi.android.R.string.default_web_client_id))
                .requestProfile()
                .requestScopes(Scope("email"), Scope("profile"))
                .build()
            signInClient = GoogleSignIn.getClient(ctx, signInOptions)
        }
    }

    fun getClient(): GoogleSignInClient? {
        return signInClient?.let {
            it
        } ?: run {
            initClient()
            signInClient
        }
    }

    fun signOut(){
        signInClient?.let {
            it?.signOut()
        } ?: run {
            initClient()
            signInClient?.signOut()
        }
    }

}
