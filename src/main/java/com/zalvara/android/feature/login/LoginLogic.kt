/*
 * Turns login-screen input, deep links and server replies into LoginState values for the caller.
 * Deep-link and reset-link strings are cut apart by index arithmetic and URL-decoded, with decode
 * failures sent to Crashlytics and swallowed. Login and OTP calls go through the LoginView held as
 * repo, and their status is mapped to a state. A successful login is routed by the server's
 * nextAction, and a failed one by its message shortcode. Methods block until repo answers, so
 * callers run them off the main thread.
 */
package com.zalvara.android.feature.login

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.data.network.models.AuthData
import com.zalvara.android.feature.forgot_password.forgot_password_pre_otp.InputTypeDetector
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.evvitix.helpers.arch.Status
import emaildialog.EmailValidator
import app.login.api.LoginDataSource
import app.forgotpassword.preotp.MobileNoValidator
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

class LoginLogic(
    private val repo: LoginView,
    private val emailValidator: EmailValidator,
    private val mobileNoValidator: MobileNoValidator,
    private val detectInputType: InputTypeDetector
) : LoginDataSource {

    private fun trackReferrer(evtReferrer: String) {
        repo.trackReferrer(evtReferrer)
    }

    /**
     * Keeps only what follows the first '?', then reads the evt_ref entry from
     * ZalvaraUtils.queryToMap. With no '?', indexOf gives -1 and the substring starts at 0, so the
     * whole string is used.
     */
    private fun extractEvtRef(newUrlFrSetProfileBck: String): String? {
        val queryParam =
            newUrlFrSetProfileBck.substring(newUrlFrSetProfileBck.indexOf('?') + 1)
        return ZalvaraUtils.queryToMap(queryParam)["evt_ref"]
    }


    /**
     * Returns the encoded target decoded, or undecoded if decoding throws. Returns null only for a
     * null input.
     */
    private fun extractDeepLinkTarget(uriObj: String?): String? {
        // everything after "dl?"
        var queryParam: String? =
            uriObj?.substring(uriObj.indexOf("dl?") + 3)

        // A go= parameter takes priority over the dl? part and replaces it.
        if (uriObj?.contains("go=") == true) {
            queryParam = extractGoParam(uriObj)
        }

        // Empty text is returned as is, without decoding.
        if (queryParam != null && !queryParam.equals("", true)) {
            try {
                queryParam = URLDecoder.decode(queryParam, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }
        }

        return queryParam
    }

    private fun extractGoParam(uriObj: String): String {
        // everything after "go="
        return uriObj.substring(uriObj.indexOf("go=") + 3)
    }

    /**
     * Returns the text before the first "://". A missing or blank part falls back to the same
     * literal that parseUri compares against, so a bare "x=1" yields "x=1" as the scheme.
     */
    private fun getUriScheme(uriObj: String): String {
        val uriSplit = uriObj.split("://")
        return if (uriSplit.isEmpty() || uriSplit[0].isBlank()) {
            "shaadiapp"
        } else uriSplit[0]
    }

    /**
     * Returns the evt_ref value and reports it through trackReferrer. Returns null when there is
     * no target, no evt_ref in it, or decoding fails.
     */
    private fun parseEvtReferrer(uriObj: String?): String? {
        var queryParam = extractDeepLinkTarget(uriObj)
        var evtReferrer: String? = null

        if (queryParam != null && queryParam.contains("evt_ref")) {
            // Drops everything before the first evt_ref and decodes a second time, so a value that
            // was encoded twice in the link comes out readable.
            val evtRef = queryParam.substring(queryParam.indexOf("evt_ref"))
            try {
                queryParam = URLDecoder.decode(evtRef, "UTF-8")
                evtReferrer = extractEvtRef(queryParam)
                evtReferrer?.let { trackReferrer(it) }
            } catch (e: UnsupportedEncodingException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }
        }
        return evtReferrer
    }

    /**
     * Both markers must be present. Otherwise, or on a decode failure, the result is null.
     */
    private fun extractPasswordResetId(intentData: String?): String? {
        var passwordId: String? = null
        if (intentData != null && intentData.contains("user/password-reset") && intentData.contains("id")) {
            // Cuts at the first "id" in the string, decodes, then reads the id entry of the query
            // after the first '?'.
            val encodedPasswordResetId = intentData.substring(intentData.indexOf("id"))
            try {
                val decodedPasswordResetId = URLDecoder.decode(encodedPasswordResetId, "UTF-8")
                val idRaw =
                    decodedPasswordResetId.substring(decodedPasswordResetId.indexOf('?') + 1)
                passwordId = ZalvaraUtils.queryToMap(idRaw)["id"]
            } catch (e: UnsupportedEncodingException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }
        }
        return passwordId
    }

    override fun validatePassword(password: String): Boolean {
        // Only the length is checked: "abc" fails, "abcd" passes.
        return password.length >= 4
    }

    override fun isValidInput(input: String): Boolean {
        return detectInputType.isValidInput(input)
    }

    override fun parseIntentData(intentData: String?): String? {
        // A null input becomes the text "null". It lacks the reset-path marker, so the result is
        // null.
        return extractPasswordResetId(intentData.toString())
    }

    override fun parseUri(uriObj: String?): String? {
        // Deep links are parsed only when their scheme matches this literal, ignoring case. Any
        // other scheme gives null.
        return if ("shaadiapp".equals(getUriScheme(uriObj.toString()), true)) {
            parseEvtReferrer(uriObj)
        } else null
    }

    override fun getHeaders(): Map<String, String> {
        return repo.buildHeaders()
    }

    override fun getSessionToken(): String? {
        val mobileNo = repo.getLoginUserMobileNo()
        // Prefers the stored mobile number. The email is used only when the mobile is blank.
        return if (mobileNo.isBlank()) repo.getLoginUserEmailId() else mobileNo
    }

    override fun isValidMobile(mobile: String): Boolean =
        mobileNoValidator.isValidMobile(mobile)

    override fun isValidEmail(email: String): Boolean =
        emailValidator.isValid(email)

    override fun getAbcToken(): String? {
        return repo.getAbcToken()
    }

    override fun getMemberLogin(): String {
        return repo.getMemberLogin()
    }

    /**
     * ERROR and UNSUCCESSFUL map through the server shortcode. SUCCESS without data, or any other
     * status, gives a generic error.
     */
    override fun loginWithBody(body: Map<String, String>): LoginState {
        val response = repo.postLogin(body)
        return when (response.status) {
            Status.ERROR, Status.UNSUCCESSFUL ->
                mapErrorState(
                    response.errorModel?.message_shortcode,
                    response.errorModel?.message
                )
            Status.SUCCESS -> response.data?.let { loginResultFromAuth(it) }
                ?: LoginState.UndefinedError("Error")
            else -> LoginState.UndefinedError("Error")
        }
    }

    override fun requestOtp(userName: String): LoginState {
        val response = repo.requestOtp(userName)
        return when (response.status) {
            Status.ERROR, Status.UNSUCCESSFUL ->
                mapErrorState(response.errorModel?.message_shortcode, response.errorModel?.message)
            // Only the server's text_message is passed on from a successful OTP reply.
            Status.SUCCESS -> response.data?.let { otpSentState(it.text_message) }
                ?: LoginState.UndefinedError("Something went wrong")
            else -> LoginState.UndefinedError("Something went wrong")
        }
    }

    fun otpSentState(message: String?): LoginState {
        return LoginState.SendOtpSuccess(message)
    }

    /**
     * repo.onAuthResult and the login_<nextAction> event run for every result, including unknown
     * actions, before any branching.
     */
    fun loginResultFromAuth(authData: AuthData): LoginState {
        repo.onAuthResult(authData)
        FirebaseTracking.trackEvent("login_${authData.nextAction}")
        return when (authData.nextAction) {
            "PROFILE_UNDER_VERIFICATION" -> {
                LoginState.UpdatedProfile(
                    authData.message?.header,
                    authData.message?.text
                )
            }
            "PROFILE_DEACTIVATED" -> {
                // Reactivation is offered only when canReactivate is exactly "Y". Any other value
                // shows the server's header and text instead.
                if (!authData.canReactivate.isNullOrEmpty() && authData.canReactivate == "Y") {
                    LoginState.ShowReactivationLayer(authData.canReactivate)
                } else {
                    LoginState.ShowTitleAndMessage(
                        authData.message?.header,
                        authData.message?.text
                    )
                }
            }
            "PROFILE_INCOMPLETE" -> {
                // Auth data is saved before the URL check, so it stays saved even when the
                // blank-URL error is returned.
                repo.saveAuthData(authData)
                authData.nextActionUrl?.takeIf { it.isNotBlank() }?.let {
                    LoginState.IncompleteProfile(authData.nextActionUrl)
                } ?: run {
                    FirebaseTracking.trackEvent("login_error_${authData.nextAction}")
                    LoginState.UndefinedError("Error")
                }
            }
            "PROFILE_VERIFY" -> {
                // Needs a non-blank nextActionUrl. The access token and uid are passed through
                // unchecked.
                authData.nextActionUrl?.takeIf { it.isNotBlank() }?.let {
                    LoginState.CallRogReviewApi(
                        authData.nextActionUrl,
                        authData.accessToken,
                        authData.uid
                    )
                } ?: run {
                    FirebaseTracking.trackEvent("login_error_${authData.nextAction}")
                    LoginState.UndefinedError("Error")
                }
            }
            "PROFILE_ACTIVE" -> {
                // EmptyState is the success signal that the view model reacts to after the login
                // call.
                repo.saveAuthData(authData)
                LoginState.EmptyState
            }
            else -> {
                FirebaseTracking.trackEvent("login_error_unknown")
                LoginState.UndefinedError("Error")
            }
        }
    }

    /**
     * Several shortcodes share one state, for example all three OTP errors map to InvalidOtp.
     * Email not found is split by the boolean, which is true only for the gmail code. A null or
     * unknown code keeps the server message in UndefinedError.
     */
    fun mapErrorState(messageShortCode: String?, message: String?): LoginState {
        return when (messageShortCode) {
            "email_not_matched" -> LoginState.UndefinedError(null)
            "invalid_google_token" -> LoginState.UndefinedError(null)
            "invalid_password" -> LoginState.IncorrectPassword(message)
            "deactivated_member_email" -> LoginState.SendOtpDeactivatedProfile(message)
            "deactivated_member_mobile" -> LoginState.SendOtpDeactivatedProfile(message)
            "member_not_found_with_email" -> LoginState.EmailIdNotRegistered(message, false)
            "member_not_found_with_mobile" -> LoginState.MobileNoNotRegistered(message)
            "otp_incomplete_member_email" -> LoginState.SendOtpIncompleteProfile(message)
            "invalid_otp" -> LoginState.InvalidOtp(message)
            "otp_resend_limit_exceeded" -> LoginState.SendOtpLimitExceed(
                message
            )
            "otp_failure_exceeded" -> LoginState.OtpVerificationLimitExceed(message)
            "otp_expired" -> LoginState.InvalidOtp(message)
            "invalid_otp_req" -> LoginState.InvalidOtp(message)
            "mobile_not_verified" -> LoginState.MobileNoNotVerified(message)
            "multiple_members_found_mobile" -> LoginState.MultipleProfileWithSameMobileNo(
                message
            )
            "member_not_found_with_gmail" -> LoginState.EmailIdNotRegistered(message, true)
            else -> LoginState.UndefinedError(message)
        }
    }

    override fun setLoginUserMobileNo(mobile: String) {
        repo.setLoginUserMobileNo(mobile)
    }

    override fun resetLoginFlow() {
        // Delegates to repo.requestLoginOtp.
        repo.requestLoginOtp()
    }
}
