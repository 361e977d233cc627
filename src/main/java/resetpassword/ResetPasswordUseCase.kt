/*
 * Contract that pairs password validation and confirmation matching with the reset request, whose
 * response comes back wrapped in a Resource.
 */
package resetpassword

import com.zalvara.android.data.network.forget_password.ResetPasswordResponse
import com.zalvara.android.data.retrofitwrapper.Resource

interface ResetPasswordUseCase {
    fun isPasswordValid(password: String): Boolean
    fun doPasswordsMatch(password: String, confirmPassword: String): Boolean
    fun resetPassword(otp: String, password: String): Resource<ResetPasswordResponse>
}
