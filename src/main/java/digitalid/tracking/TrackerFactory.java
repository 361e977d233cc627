/*
 * Dagger factory for RegIdVerificationTracker. The constructor and create only keep the two
 * providers, and each get() resolves the Snowplow tracker and the project tracking at that moment
 * and builds a new tracker from them. provideInstance can be called directly with ready instances
 * to skip the providers.
 */
package digitalid.tracking;

import com.zalvara.android.utils.tracking.ProjectTracking;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TrackerFactory implements Factory<RegIdVerificationTracker> {
    private final Provider<SnowPlowKafkaTracker> snowPlowTracker;
    private final Provider<ProjectTracking> projectTracking;

    public TrackerFactory(Provider<SnowPlowKafkaTracker> provider, Provider<ProjectTracking> provider2) {
        this.snowPlowTracker = provider;
        this.projectTracking = provider2;
    }

    public static TrackerFactory create(Provider<SnowPlowKafkaTracker> provider, Provider<ProjectTracking> provider2) {
        return new TrackerFactory(provider, provider2);
    }

    public static RegIdVerificationTracker provideInstance(SnowPlowKafkaTracker snowPlowKafkaTracker, ProjectTracking projectTracking) {
        return new RegIdVerificationTracker(snowPlowKafkaTracker, projectTracking);
    }

    @Override
    public RegIdVerificationTracker get() {
        return provideInstance(this.snowPlowTracker.get(), this.projectTracking.get());
    }
}
