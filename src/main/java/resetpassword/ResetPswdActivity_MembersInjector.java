/*
 * Stores a ViewModelProvider.Factory in a ResetPswdActivity's viewModelFactory field; despite the
 * parameter name, the argument is the factory itself, not a Provider.
 */
package resetpassword;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.forgot_password.reset_password.ResetPswdActivity;

import app.inject2.MembersInjector;

public final class ResetPswdActivity_MembersInjector implements MembersInjector<ResetPswdActivity> {
    public static void injectViewModelFactory(ResetPswdActivity instance,
            ViewModelProvider.Factory viewModelProviderFactoryProvider) {
        instance.viewModelFactory = viewModelProviderFactoryProvider;
    }
}
