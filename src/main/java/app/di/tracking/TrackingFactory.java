/*
 * Supplies GenericEvredorTracker objects to the dependency graph. create only stores the provider,
 * and newInstance builds a tracker directly for callers that already hold a
 * GenericProjectTracking.
 */
package app.di.tracking;

import com.zalvara.android.utils.tracking.genericprojectv3.GenericProjectTracking;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Each get pulls a GenericProjectTracking from the provider and wraps it in a new
 * GenericEvredorTracker.
 */
public final class TrackingFactory implements Factory<GenericEvredorTracker> {
    private final Provider<GenericProjectTracking> trackingProvider;

    public TrackingFactory(Provider<GenericProjectTracking> trackingProvider) {
        this.trackingProvider = trackingProvider;
    }

    @Override
    public GenericEvredorTracker get() {
        return newInstance(trackingProvider.get());
    }

    public static TrackingFactory create(Provider<GenericProjectTracking> trackingProvider) {
        return new TrackingFactory(trackingProvider);
    }

    /**
     * Despite its name, the trackingProvider parameter is a resolved GenericProjectTracking, not a
     * Provider.
     */
    public static GenericEvredorTracker newInstance(GenericProjectTracking trackingProvider) {
        return new GenericEvredorTracker(trackingProvider);
    }
}
