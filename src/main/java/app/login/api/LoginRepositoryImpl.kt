package app.login.api

import android.content.Context
import app.auth2.LoginRepository
import app.profile.api.ProfileRepository
import com.zalvara.android.data.network.models.AuthData
import com.zalvara.android.data.network.models.SendOtpForLoginModel
import com.zalvara.android.data.network.soa_api.base.BaseAPI
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.login.LoginView
import com.zalvara.android.repo.BaseErrorRepository
import com.zalvara.android.repo.ErrorLabelRepository
import com.zalvara.android.utils.tracking.FirebaseTracking
import member.flow.MemberRepositoryImpl

/**
 * The login screen's data side (LoginView): the login and OTP requests through [LoginApi], their
 * error texts from the error-label table, the stored login ids and tokens, and the auth data of a
 * login handed on to the app's [LoginRepository]. Nothing here asks the profile repository; the component
 * passes none while no implementation of it can be built (see DaggerProfileTrackerGroup.loginDataSource).
 */
class LoginRepositoryImpl(
    private val apiService: LoginApi,
    private val preferenceHelper: IPreferenceHelper,
    private val sessionManager: ProfileRepository?,
    private val dataManager: MemberRepositoryImpl,
    private val preferenceUtil: PreferenceUtil,
    private val authRepository: LoginRepository,
    private val context: Context,
    repository: ErrorLabelRepository
) : BaseErrorRepository(repository), LoginView {

    override fun trackReferrer(evtReferrer: String) {
        FirebaseTracking.trackEvent2("login_referrer", mapOf("evt_ref" to evtReferrer))
    }

    override fun buildHeaders(): Map<String, String> {
        val headers = BaseAPI.getHeaderForGuestToken()
        preferenceHelper.abcToken?.let { headers["X-Access-Token"] = it }
        return headers
    }

    override fun getLoginUserMobileNo(): String = preferenceHelper.loginUserMobileNo ?: ""

    override fun getLoginUserEmailId(): String? = preferenceHelper.loginUserEmailId

    override fun getAbcToken(): String? = preferenceHelper.abcToken

    override fun getMemberLogin(): String = preferenceUtil.memberLogin ?: ""

    override fun postLogin(body: Map<String, String>): Resource<AuthData> =
        apiService.login(body).setErrorMessageFromDbIfNeeded()

    override fun login(loginParams: Map<String, String>): Resource<AuthData> = postLogin(loginParams)

    override fun requestOtp(userName: String): Resource<SendOtpForLoginModel> =
        apiService.requestOtp(userName).setErrorMessageFromDbIfNeeded()

    /**
     * Every answer names its member: another member than the stored one drops the stored member's
     * data before the new login goes on.
     */
    override fun onAuthResult(authData: AuthData) {
        if (getMemberLogin() != authData.uid) dataManager.logout()
        preferenceUtil.setMemberLogin(authData.uid)
    }

    override fun saveAuthData(authData: AuthData) {
        authRepository.saveAuthData(authData)
    }

    override fun setLoginUserMobileNo(mobile: String) {
        preferenceHelper.setLoginUserMobileNo(mobile)
    }

    /** A new login flow starts from the user name: the mobile number an OTP went to is forgotten. */
    override fun requestLoginOtp() {
        preferenceHelper.setLoginUserMobileNo("")
    }
}
