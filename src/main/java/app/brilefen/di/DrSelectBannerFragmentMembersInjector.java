package app.brilefen.di;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.dr_addons.personalised_banner.select.presentation.DrSelectBannerFragment;

import dagger.MembersInjector;

public final class DrSelectBannerFragmentMembersInjector implements MembersInjector<DrSelectBannerFragment> {
    /**
     * Assigns the field directly from another package, so viewModelFactory on the fragment must
     * stay public and non-final.
     */
    public static void injectViewModelFactory(DrSelectBannerFragment instance, ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }
}
