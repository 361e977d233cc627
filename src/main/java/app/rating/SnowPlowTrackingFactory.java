/*
 * Dagger factory that, despite its name, builds an AppRatingManager from five providers: an
 * IPreferenceHelper, AppExecutors, TrueViewTracking, ProjectTracking and SnowPlowKafkaTracker.
 * get() resolves each one and passes them to the static newInstance in the manager's constructor
 * order. create only wraps the providers.
 */
package app.rating;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.utils.tracking.ProjectTracking;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker;
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking;

import app.di4.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SnowPlowTrackingFactory implements Factory<AppRatingManager> {
    private final Provider<ProjectTracking> projectTrackingProvider;
    private final Provider<IPreferenceHelper> preferenceHelperProvider;
    private final Provider<SnowPlowKafkaTracker> snowPlowTrackerProvider;
    /**
     * Holds AppExecutors even though the field and parameter are named trackingHelper; it supplies
     * the second constructor argument of AppRatingManager.
     */
    private final Provider<AppExecutors> trackingHelperProvider;
    private final Provider<TrueViewTracking> trueViewTrackingProvider;

    /**
     * The parameter order here, not the field declaration order, sets the argument order get()
     * uses. All five provider types differ, so a swap fails to compile rather than misrouting.
     */
    public SnowPlowTrackingFactory(Provider<IPreferenceHelper> preferenceHelperProvider, Provider<AppExecutors> trackingHelperProvider, Provider<TrueViewTracking> trueViewTrackingProvider, Provider<ProjectTracking> projectTrackingProvider, Provider<SnowPlowKafkaTracker> snowPlowTrackerProvider) {
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.trackingHelperProvider = trackingHelperProvider;
        this.trueViewTrackingProvider = trueViewTrackingProvider;
        this.projectTrackingProvider = projectTrackingProvider;
        this.snowPlowTrackerProvider = snowPlowTrackerProvider;
    }

    @Override
    public AppRatingManager get() {
        // Every call yields a new AppRatingManager, with each dependency requested again from its
        // provider.
        return newInstance(this.preferenceHelperProvider.get(), this.trackingHelperProvider.get(), this.trueViewTrackingProvider.get(), this.projectTrackingProvider.get(), this.snowPlowTrackerProvider.get());
    }

    public static SnowPlowTrackingFactory create(Provider<IPreferenceHelper> preferenceHelperProvider, Provider<AppExecutors> trackingHelperProvider, Provider<TrueViewTracking> trueViewTrackingProvider, Provider<ProjectTracking> projectTrackingProvider, Provider<SnowPlowKafkaTracker> snowPlowTrackerProvider) {
        return new SnowPlowTrackingFactory(preferenceHelperProvider, trackingHelperProvider, trueViewTrackingProvider, projectTrackingProvider, snowPlowTrackerProvider);
    }

    public static AppRatingManager newInstance(IPreferenceHelper preferenceHelper, AppExecutors trackingHelper, TrueViewTracking trueViewTracking, ProjectTracking projectTracking, SnowPlowKafkaTracker snowPlowTracker) {
        return new AppRatingManager(preferenceHelper, trackingHelper, trueViewTracking, projectTracking, snowPlowTracker);
    }
}
