/*
 * Fills the viewModelFactory field of a PremiumQuaveVelYouFragment with the stored view-model
 * Provider. injectMembers delegates to the static injectViewModelFactory, which other code can
 * also call directly.
 */
package app.di.phonebook;

import com.zalvara.android.feature.inbox.phonebook.premium_contacts_viewed_you.PremiumQuaveVelYouFragment;
import com.zalvara.android.feature.inbox.phonebook.premium_contacts_viewed_you.PremiumQuaveVelYouViewModel;

import javax.inject.Provider;

public final class FragmentInjector implements dagger.MembersInjector<PremiumQuaveVelYouFragment> {
    private final Provider<PremiumQuaveVelYouViewModel> viewModelFactoryProvider;

    public FragmentInjector(Provider<PremiumQuaveVelYouViewModel> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(PremiumQuaveVelYouFragment instance) {
        // The Provider itself is stored, not a view model, so the fragment gets a
        // PremiumQuaveVelYouViewModel only when it calls get.
        injectViewModelFactory(instance, viewModelFactoryProvider);
    }

    public static void injectViewModelFactory(PremiumQuaveVelYouFragment instance, Provider<PremiumQuaveVelYouViewModel> viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
