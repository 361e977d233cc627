package resetpassword

import androidx.lifecycle.h0_2
import com.zalvara.android.feature.forgot_password.reset_password.ResetPasswordState

interface ResetPasswordViewModel {
    fun isPasswordValid(password: String): Boolean
    /**
     * Nullable, so callers must handle a missing state holder before observing.
     */
    fun getResetState(): h0_2<ResetPasswordState>?
    fun doPasswordsMatch(password: String, confirmPassword: String): Boolean
    fun resetPassword(otp: String, password: String)
}
