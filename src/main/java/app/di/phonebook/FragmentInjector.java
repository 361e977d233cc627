package app.di.phonebook;

import com.zalvara.android.feature.inbox.phonebook.premium_contacts_viewed_you.PremiumQuaveVelYouFragment;
import com.zalvara.android.feature.inbox.phonebook.premium_contacts_viewed_you.PremiumQuaveVelYouViewModel;

import javax.inject.Provider;

/**
 * Injects a Provider, not a view model, so the fragment chooses when to obtain an instance.
 */
public final class FragmentInjector implements dagger.MembersInjector<PremiumQuaveVelYouFragment> {
    public static void injectViewModelFactory(PremiumQuaveVelYouFragment instance, Provider<PremiumQuaveVelYouViewModel> viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
