/*
 * Dagger factory for SwitcherKibanaTracking. create stores a SnowPlowKafkaTracker provider and a
 * ProjectTracking provider, and each get resolves both and constructs a new tracking object
 * through newInstance.
 */
package inbox.redirection;

import com.zalvara.android.feature.inbox.received.switcher.SwitcherKibanaTracking;
import com.zalvara.android.utils.tracking.ProjectTracking;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SwitcherKibanaTrackingFactory implements Factory<SwitcherKibanaTracking> {
    private final Provider<SnowPlowKafkaTracker> trackerProvider;

    private final Provider<ProjectTracking> projectTrackingProvider;

    public SwitcherKibanaTrackingFactory(Provider<SnowPlowKafkaTracker> kafkaTrackerProvider,
                                         Provider<ProjectTracking> trackingProvider) {
        this.trackerProvider = kafkaTrackerProvider;
        this.projectTrackingProvider = trackingProvider;
    }

    public static SwitcherKibanaTrackingFactory create(Provider<SnowPlowKafkaTracker> kafkaTrackerProvider,
                                                       Provider<ProjectTracking> trackingProvider) {
        return new SwitcherKibanaTrackingFactory(kafkaTrackerProvider, trackingProvider);
    }

    /**
     * Direct construction path for callers that already hold both trackers; the Kafka tracker
     * comes first and project tracking second.
     */
    public static SwitcherKibanaTracking newInstance(SnowPlowKafkaTracker kafkaTracker, ProjectTracking projectTracking) {
        return new SwitcherKibanaTracking(kafkaTracker, projectTracking);
    }

    @Override
    public SwitcherKibanaTracking get() {
        // Both providers are called on every get, so each result is a new SwitcherKibanaTracking
        // wrapping whatever those providers return.
        return newInstance(trackerProvider.get(), projectTrackingProvider.get());
    }
}
