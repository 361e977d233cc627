package app.brilefen.di;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.dr_addons.personalised_banner.select.presentation.DrSelectBannerFragment;

import app.inject2.a_2;

public final class DrSelectBannerFragmentMembersInjector implements a_2<DrSelectBannerFragment> {
    /**
     * Assigns the field directly from another package, so viewModelFactory on the fragment must
     * stay public and non-final.
     */
    public static void injectViewModelFactory(DrSelectBannerFragment instance, ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }
}
