package app.brilefen.di;

import androidx.lifecycle.m1_2;

import com.zalvara.android.feature.dr_addons.personalised_banner.select.presentation.DrSelectBannerFragment;

import app.inject2.a_2;

public final class DrSelectBannerFragmentMembersInjector implements a_2<DrSelectBannerFragment> {
    /**
     * Assigns the field directly from another package, so viewModelFactory on the fragment must
     * stay public and non-final.
     */
    public static void injectViewModelFactory(DrSelectBannerFragment instance, m1_2.c_2 factory) {
        instance.viewModelFactory = factory;
    }
}
