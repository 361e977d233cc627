/*
 * Supplies MyZalvaraPromoBannerClickTracking instances by resolving a ProjectTracking and a
 * SnowPlowKafkaTracker provider on each get() and passing both to the constructor through
 * newInstance; no instance is kept.
 */
package app.di.tracking3;

import com.zalvara.android.feature.dashboard.my_zalvara_promo_banner.presentation.track.MyZalvaraPromoBannerClickTracking;
import com.zalvara.android.utils.tracking.ProjectTracking;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MyZalvaraPromoBannerClickTrackingFactory implements Factory<MyZalvaraPromoBannerClickTracking> {
    /**
     * The fields are declared SnowPlow first, but every constructor and method takes
     * ProjectTracking first; the argument order, not the field order, decides the wiring.
     */
    private final Provider<SnowPlowKafkaTracker> snowPlowTracker;

    private final Provider<ProjectTracking> projectTracking;

    public MyZalvaraPromoBannerClickTrackingFactory(Provider<ProjectTracking> projectTracking,
                                                   Provider<SnowPlowKafkaTracker> snowPlowTracker) {
        this.projectTracking = projectTracking;
        this.snowPlowTracker = snowPlowTracker;
    }

    public static MyZalvaraPromoBannerClickTrackingFactory create(Provider<ProjectTracking> projectTracking,
                                                                 Provider<SnowPlowKafkaTracker> snowPlowTracker) {
        return new MyZalvaraPromoBannerClickTrackingFactory(projectTracking, snowPlowTracker);
    }

    public static MyZalvaraPromoBannerClickTracking newInstance(ProjectTracking projectTracking,
                                                               SnowPlowKafkaTracker snowPlowKafkaTracker) {
        return new MyZalvaraPromoBannerClickTracking(projectTracking, snowPlowKafkaTracker);
    }

    @Override public MyZalvaraPromoBannerClickTracking get() {
        // Both providers are queried on each call, projectTracking before snowPlowTracker, so two
        // calls yield two distinct tracking objects.
        return newInstance(projectTracking.get(), snowPlowTracker.get());
    }
}
