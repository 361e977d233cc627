/*
 * UI-facing contract with validation checks and a reset call that returns nothing; the outcome is
 * observed through getResetState's nullable LiveData.
 */
package resetpassword

import androidx.lifecycle.LiveData
import com.zalvara.android.feature.forgot_password.reset_password.ResetPasswordState

interface ResetPasswordViewModel {
    fun isPasswordValid(password: String): Boolean
    fun getResetState(): LiveData<ResetPasswordState>?
    fun doPasswordsMatch(password: String, confirmPassword: String): Boolean
    fun resetPassword(otp: String, password: String)
}
