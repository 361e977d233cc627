/*
 * Static helpers that assign an IPreferenceHelper and a ViewModelProvider.Factory directly to
 * fields of an AdBannerWebViewActivity. Neither checks its argument, and each setter is
 * independent of the other, so they can be called in either order.
 */
package injection.banner;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.advertisement_banner.presentation.advertisement_banner.activity.AdBannerWebViewActivity;

import app.inject2.MembersInjector;

public final class AdBannerWebViewActivityMembersInjector implements MembersInjector<AdBannerWebViewActivity> {

    public static void injectPreferenceHelper(AdBannerWebViewActivity activity, IPreferenceHelper preferenceHelper) {
        activity.appPreferenceHelper = preferenceHelper;
    }

    public static void injectViewModelFactory(AdBannerWebViewActivity activity, ViewModelProvider.Factory viewModelFactory) {
        activity.viewModelFactory = viewModelFactory;
    }
}
