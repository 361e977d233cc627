package app.brilefen.di;

import androidx.lifecycle.m1_2;

import com.zalvara.android.feature.dr_addons.personalised_banner.select.presentation.DrSelectBannerFragment;

import dagger.MembersInjector;

public final class DrSelectBannerFragmentMembersInjector implements MembersInjector<DrSelectBannerFragment> {
    /**
     * Assigns the field directly from another package, so viewModelFactory on the fragment must
     * stay public and non-final.
     */
    public static void injectViewModelFactory(DrSelectBannerFragment instance, m1_2.c_2 factory) {
        instance.viewModelFactory = factory;
    }
}
