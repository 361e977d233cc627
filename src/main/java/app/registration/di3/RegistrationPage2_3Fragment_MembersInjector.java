/*
 * Dagger members injector that hands a Page2x3ViewModel Provider to a RegistrationPage2_3Fragment
 * by writing the fragment's featureProvider field directly.
 */
package app.registration.di3;

import com.zalvara.android.feature.registration.presentation.registration_page2_3.fragment.RegistrationPage2_3Fragment;

import registration.events.Page2x3ViewModel;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationPage2_3Fragment_MembersInjector implements MembersInjector<RegistrationPage2_3Fragment> {
    private final Provider<Page2x3ViewModel> featureProvider;

    public RegistrationPage2_3Fragment_MembersInjector(Provider<Page2x3ViewModel> featureProvider) {
        this.featureProvider = featureProvider;
    }

    @Override
    public void injectMembers(RegistrationPage2_3Fragment instance) {
        injectFeatureProvider(instance, featureProvider);
    }

    public static void injectFeatureProvider(RegistrationPage2_3Fragment registrationPage2_3Fragment, Provider<Page2x3ViewModel> provider) {
        // Stores the provider itself, not a view model, so an instance is made only when the
        // fragment calls get(). The field must stay public because this injector lives in another
        // package.
        registrationPage2_3Fragment.featureProvider = provider;
    }
}
