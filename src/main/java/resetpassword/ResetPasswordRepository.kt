/*
 * Contract that resets a password from an OTP and returns the outcome wrapped in a Resource.
 */
package resetpassword

import com.zalvara.android.data.network.forget_password.ResetPasswordResponse
import com.zalvara.android.data.retrofitwrapper.Resource

interface ResetPasswordRepository {
    fun resetPassword(otp: String, password: String): Resource<ResetPasswordResponse>
}
