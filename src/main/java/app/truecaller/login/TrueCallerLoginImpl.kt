/*
 * Runs a Truecaller OAuth sign-in: it resets and configures the Truecaller SDK with a callback,
 * then, if the OAuth flow is usable, sets a code challenge, a random state and scopes and asks the
 * caller to open the popup. On success, the callback sends the authorization code, client ID and
 * stored verifier to AuthTokenService on the networkIO dispatcher and passes the resulting
 * TrueCallerInfo to afterTrueCallerLogin. On failure it passes null. The verifier is shared
 * between the setup code and the callback through a captured local, so it must be set before the
 * popup opens.
 */
package app.truecaller.login

import android.content.Context
import android.graphics.Color
import auth.token2.AuthTokenService
import callerinfo.TrueCallerInfo
import com.gujaratishaadi.android.R
import com.zalvara.android.tracking.LoginFromHomescreenEvent
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.truecaller.android.sdk.oAuth.TcOAuthCallback
import com.truecaller.android.sdk.oAuth.TcOAuthData
import com.truecaller.android.sdk.oAuth.TcOAuthError
import com.truecaller.android.sdk.oAuth.TcSdk
import com.truecaller.android.sdk.oAuth.TcSdkOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.UUID

class TrueCallerLoginImpl(
    private val context: Context,
    private val repo: AuthTokenService,
    private val appCoroutineDispatchers: AppCoroutineDispatchers
) : TrueCallerLogin {
    override suspend fun startTrueCallerLogin(
        initiateTrueCallerPopup: () -> Unit,
        afterTrueCallerLogin: (TrueCallerInfo?) -> Unit,
        showIntroPopup: () -> Unit,
        trackTrueCallerUi: (LoginFromHomescreenEvent) -> Unit
    ) {
        // Clears any earlier SDK instance so that init below starts fresh with this call's
        // callback and options.
        com.truecaller.android.sdk.oAuth.TcSdk.clear()
        var verifier = ""
        var tokenResponse: TrueCallerInfo? = null

        val tcOAuthCallback = object : TcOAuthCallback {
            override fun onSuccess(tcOAuthData: TcOAuthData) {
                trackTrueCallerUi(LoginFromHomescreenEvent.truecaller_clicked_continue_cta)
                showIntroPopup()
                // A new scope is not tied to the caller's coroutine, so the token request is not
                // cancelled with it, and afterTrueCallerLogin runs on the networkIO dispatcher
                // rather than on the thread that delivered onSuccess.
                CoroutineScope(appCoroutineDispatchers.networkIO).launch(appCoroutineDispatchers.networkIO) {
                    val clientId = context.resources?.getString(R.string.clientID) ?: ""
                    tokenResponse = repo.requestAccessToken(
                        "authorization_code",
                        clientId,
                        tcOAuthData.authorizationCode,
                        verifier
                    )
                    afterTrueCallerLogin(tokenResponse)
                }
            }

            override fun onFailure(tcOAuthError: TcOAuthError) {
                trackTrueCallerUi(LoginFromHomescreenEvent.truecaller_dismiss_popup)
                afterTrueCallerLogin(null)
            }

            override fun onVerificationRequired(tcOAuthError: TcOAuthError?) {
            }
        }

        com.truecaller.android.sdk.oAuth.TcSdk.init(
            TcSdkOptions.Builder(context, tcOAuthCallback)
                .buttonColor(Color.parseColor("#D8444A"))
                .buttonTextColor(Color.WHITE)
                .ctaText(1)
                .buttonShapeOptions(128)
                .consentHeadingOption(1)
                .footerType(4)
                .consentTitleOption(0)
                .build()
        )

        // When the flow is not usable, nothing is tracked and initiateTrueCallerPopup is never
        // called, so the method returns without a popup.
        if (com.truecaller.android.sdk.oAuth.TcSdk.getInstance().isOAuthFlowUsable) {
            trackTrueCallerUi(LoginFromHomescreenEvent.truecaller_popup_initiated)
            verifier = com.truecaller.android.sdk.oAuth.b_2.a.a()
            val codeChallenge = com.truecaller.android.sdk.oAuth.b_2.a.b(verifier)
            codeChallenge?.let { com.truecaller.android.sdk.oAuth.TcSdk.getInstance().setCodeChallenge(it) }
            val state = UUID.randomUUID().toString()
            com.truecaller.android.sdk.oAuth.TcSdk.getInstance().setOAuthState(state)
            com.truecaller.android.sdk.oAuth.TcSdk.getInstance().setOAuthScopes(
                arrayOf(
                    "profile",
                    "phone",
                    "openid"
                )
            )
            initiateTrueCallerPopup()
        }
    }
}
