/*
 * Declares injection entry points so each of the three forgot-password screens (pre-OTP, OTP and
 * reset) can receive its dependencies from whatever graph implements this interface.
 */
package app.forgotpassword.di

import com.zalvara.android.feature.forgot_password.forgot_password_otp.ForgotPasswordOtpActivity
import com.zalvara.android.feature.forgot_password.forgot_password_pre_otp.ForgotPasswordPreOtpActivity
import com.zalvara.android.feature.forgot_password.reset_password.ResetPswdActivity

interface ForgotPasswordInjector {
    fun injectPreOtpActivity(activity: ForgotPasswordPreOtpActivity)
    fun injectOtpActivity(activity: ForgotPasswordOtpActivity)
    fun injectResetPswdActivity(activity: ResetPswdActivity)
}
