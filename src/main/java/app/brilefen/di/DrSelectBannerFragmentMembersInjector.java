/*
 * Fills the fragment's viewModelFactory field. injectMembers takes one factory from the held
 * provider and hands it to injectViewModelFactory, which is public and static, so a factory that
 * is already in hand can also be set without a provider.
 */
package app.brilefen.di;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.dr_addons.personalised_banner.select.presentation.DrSelectBannerFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrSelectBannerFragmentMembersInjector implements MembersInjector<DrSelectBannerFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public DrSelectBannerFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(DrSelectBannerFragment instance) {
        // Calls get() once for each injection, so the provider decides whether two fragments end
        // up sharing one factory.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
    public static void injectViewModelFactory(DrSelectBannerFragment instance, ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }
}
