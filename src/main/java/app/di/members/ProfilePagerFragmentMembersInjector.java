/*
 * Static setters that write eight dependencies into fields of a BaseProfilePagerFragment2, for any
 * fragment type F extending BaseProfileDetailFragment2. Each call is an independent assignment
 * with no checks, so the calls can run in any order, and a field left unset keeps whatever value
 * the fragment already had.
 */
package app.di.members;

import androidx.lifecycle.ViewModelProvider;

import app.inject2.MembersInjector;

import app.matches.profile2.RecentVisitorsPredicate;

import app.tracking2.TrackerManager;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.feature.app_rating.AppRatingLauncher;
import com.zalvara.android.feature.profile.detail.BaseProfileDetailFragment2;
import com.zalvara.android.feature.profile.pager.BaseProfilePagerFragment2;
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import profilestatus.MalePaStatusUsecase;

public final class ProfilePagerFragmentMembersInjector<F extends BaseProfileDetailFragment2> implements MembersInjector<BaseProfilePagerFragment2<F>> {

    /**
     * Same plain assignment as the other setters; null is stored as given.
     */
    public static <F extends BaseProfileDetailFragment2> void injectAppRating(final BaseProfilePagerFragment2<F> instance, final AppRatingLauncher rating) {
        instance.appRatingLauncher = rating;
    }

    /**
     * Despite its name, this sets galraVoStatusUsecase.
     */
    public static <F extends BaseProfileDetailFragment2> void injectPromptHelper(final BaseProfilePagerFragment2<F> instance, final MalePaStatusUsecase helper) {
        instance.galraVoStatusUsecase = helper;
    }

    public static <F extends BaseProfileDetailFragment2> void injectPreferenceHelper(final BaseProfilePagerFragment2<F> instance, final AppPreferenceHelper preferences) {
        instance.preferenceHelper = preferences;
    }

    /**
     * Stores the ExperimentBucket object as given; nothing here picks or checks a bucket.
     */
    public static <F extends BaseProfileDetailFragment2> void injectExperimentBucket(final BaseProfilePagerFragment2<F> instance, final ExperimentBucket experimentBucket) {
        instance.experimentBucket = experimentBucket;
    }

    /**
     * Sets recentVisitorsPredicate, not an onboarding helper; the parameter is a
     * RecentVisitorsPredicate despite being named preferences.
     */
    public static <F extends BaseProfileDetailFragment2> void injectOnboardingHelper(final BaseProfilePagerFragment2<F> instance, final RecentVisitorsPredicate preferences) {
        instance.recentVisitorsPredicate = preferences;
    }

    /**
     * Takes a TrackerManager, not preferences, and stores it in trackerManager.
     */
    public static <F extends BaseProfileDetailFragment2> void injectAnalytics(final BaseProfilePagerFragment2<F> instance, final TrackerManager preferences) {
        instance.trackerManager = preferences;
    }

    public static <F extends BaseProfileDetailFragment2> void injectTrueViewTracking(final BaseProfilePagerFragment2<F> instance, final TrueViewTracking tvtracking) {
        instance.trueViewTracking = tvtracking;
    }

    /**
     * Stores the ViewModelProvider.Factory the fragment holds; no view model is created by this
     * call.
     */
    public static <F extends BaseProfileDetailFragment2> void injectViewModelFactory(final BaseProfilePagerFragment2<F> instance, final ViewModelProvider.Factory vm) {
        instance.viewModelFactory = vm;
    }
}
