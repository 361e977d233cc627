/*
 * Sets the fragment's viewModelProvider field to the given Provider. The fragment receives the
 * provider itself rather than a Page1PrefillViewModel, so a view model is obtained only when the
 * fragment calls get() on it.
 */
package registration;

import com.zalvara.android.feature.registration_redesign.presentation.registration_page1_3.fragment.RegistrationPage1_3Fragment;

import app.registration.form.Page1PrefillViewModel;

import javax.inject.Provider;

import app.inject2.MembersInjector;

public final class RegistrationPage13FragmentInjector implements MembersInjector<RegistrationPage1_3Fragment> {
    public static void injectProvider(RegistrationPage1_3Fragment registrationPage1_3Fragment, Provider<Page1PrefillViewModel> provider) {
        registrationPage1_3Fragment.viewModelProvider = provider;
    }
}
