/*
 * Restores credentials from shared preferences into the session when the session holds no access
 * token. invoke reads the "abc" preference. When that value is non-empty, it copies it and the
 * "memberlogin" value into the AuthSession, queues device registration through
 * RegistrationIntentService and records an analytics event. Any exception in those steps is sent
 * to Crashlytics instead of propagating.
 */
package app.auth2

import android.content.Context
import android.content.Intent
import auth.AuthSession
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.service.fcm.RegistrationIntentService
import com.zalvara.android.utils.tracking.FirebaseTracking

class AuthCredentialSync(
    private val authCredentialRepo: AuthSession,
    private val preferenceUtil: PreferenceUtil,
    private val context: Context
): SyncTask {

    private val logTag = "AuthCredLocalStorageSync"

    /**
     * Does nothing when the session already has a non-empty token, or when the stored value is
     * null or empty.
     */
    override fun invoke() {
        val accessToken = authCredentialRepo.getAccessToken()
        if (accessToken.isEmpty()) {

             //step 1: While accessToken is not present check in shared preferences
            val accessToken = preferenceUtil.getPreference("abc")
            if (!accessToken.isNullOrEmpty()) {
                try{
                    // step 2: If access token can be fetched from local store, store it in the credential repo
                    val token = preferenceUtil.getPreference("abc")
                    authCredentialRepo.setAccessToken(token)

                    val memberLogin = preferenceUtil.getPreference("memberlogin")
                    // The member id is set only when the stored value is non-null; the token is
                    // restored even without it.
                    if (memberLogin != null) {
                        authCredentialRepo.setMemberId(memberLogin)
                    }

                    // step 3: invoke device registration.
                    val deviceRegistrationIntent =
                        Intent(context, RegistrationIntentService::class.java)
                    RegistrationIntentService.enqueue(context, deviceRegistrationIntent)
                    FirebaseTracking.trackEvent("auth_credential_storage_sync")

                }catch (ex: Exception){
                    FirebaseCrashlytics.getInstance().recordException(ex)
                }
            }
        }
    }
}
