/*
 * Static setters that each write one dependency into a field of a BaseDRPagerFragment2, for any
 * fragment type F the pager holds; nothing here reads the fields back.
 */
package app.di.members;

import app.inject2.MembersInjector;

import app.tracking2.TrackerManager;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.feature.app_rating.AppRatingLauncher;
import com.zalvara.android.feature.profile.detail.BaseDRFragment2;
import com.zalvara.android.feature.profile.pager.BaseDRPagerFragment2;
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking;

public final class PagerFragmentMembersInjector<F extends BaseDRFragment2> implements MembersInjector<BaseDRPagerFragment2<F>> {

    /**
     * A plain assignment: null is stored as given, and a second call replaces the earlier value.
     */
    public static <F extends BaseDRFragment2> void injectAppRating(final BaseDRPagerFragment2<F> instance, final AppRatingLauncher rating) {
        instance.appRatingLauncher = rating;
    }

    public static <F extends BaseDRFragment2> void injectPreferenceHelper(final BaseDRPagerFragment2<F> instance, final AppPreferenceHelper preferences) {
        instance.preferenceHelper = preferences;
    }

    /**
     * Takes a TrackerManager, despite the parameter name, and stores it in trackerManager.
     */
    public static <F extends BaseDRFragment2> void injectAnalytics(final BaseDRPagerFragment2<F> instance, final TrackerManager preferences) {
        instance.trackerManager = preferences;
    }

    public static <F extends BaseDRFragment2> void injectTrueViewTracking(final BaseDRPagerFragment2<F> instance, final TrueViewTracking tvtracking) {
        instance.trueViewTracking = tvtracking;
    }
}
