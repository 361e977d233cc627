/*
 * Sets the ViewModelProvider.Factory field on ForgotPasswordOtpActivity by direct assignment, so
 * this must run before the activity reads that field.
 */
package app.di.forgotpassword;

import androidx.lifecycle.ViewModelProvider;

import app.inject2.MembersInjector;

import com.zalvara.android.feature.forgot_password.forgot_password_otp.ForgotPasswordOtpActivity;

public final class ForgotPasswordOtpActivityMembersInjector
    implements MembersInjector<ForgotPasswordOtpActivity> {
  public static void injectViewModelFactory(ForgotPasswordOtpActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
