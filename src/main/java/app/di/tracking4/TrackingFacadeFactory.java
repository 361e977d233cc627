/*
 * Builds a TrackingReporter from a SnowPlowKafkaTracker and a GenericProjectTracking, each taken
 * from a Provider. Providers are only stored at construction and resolved in get().
 */
package app.di.tracking4;

import com.zalvara.android.utils.tracking.genericprojectv3.GenericProjectTracking;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingFacadeFactory implements Factory<TrackingReporter> {

    private final Provider<SnowPlowKafkaTracker> snowPlowTracker;
    private final Provider<GenericProjectTracking> genericTracking;

    public TrackingFacadeFactory(Provider<SnowPlowKafkaTracker> snowPlowTracker, Provider<GenericProjectTracking> genericTracking) {
        this.snowPlowTracker = snowPlowTracker;
        this.genericTracking = genericTracking;
    }

    public static TrackingFacadeFactory create(Provider<SnowPlowKafkaTracker> snowPlowTracker, Provider<GenericProjectTracking> genericTracking) {
        return new TrackingFacadeFactory(snowPlowTracker, genericTracking);
    }

    /**
     * Static path that builds a reporter from already-resolved trackers, bypassing the providers.
     */
    public static TrackingReporter newInstance(SnowPlowKafkaTracker snowPlowTracker, GenericProjectTracking genericTracking) {
        return new TrackingReporter(snowPlowTracker, genericTracking);
    }

    @Override
    public TrackingReporter get() {
        // Each call builds a new TrackingReporter, with snowPlowTracker resolved before
        // genericTracking.
        return newInstance(snowPlowTracker.get(), genericTracking.get());
    }
}
