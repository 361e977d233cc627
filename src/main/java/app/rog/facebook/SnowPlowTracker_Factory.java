/*
 * Dagger factory for SelfieVerificationTracker that uses constructor injection rather than a
 * module. get() resolves a SnowPlowBatchTracker and a SnowPlowRealtimeTracker and passes both to
 * newInstance, which calls the tracker's constructor.
 */
package app.rog.facebook;

import com.zalvara.android.feature.rog.idproof.SelfieVerificationTracker;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowRealtimeTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SnowPlowTracker_Factory implements Factory<SelfieVerificationTracker> {
    private final Provider<SnowPlowBatchTracker> batchTracker;
    private final Provider<SnowPlowRealtimeTracker> realtimeTracker;

    public SnowPlowTracker_Factory(Provider<SnowPlowBatchTracker> provider, Provider<SnowPlowRealtimeTracker> provider2) {
        this.batchTracker = provider;
        this.realtimeTracker = provider2;
    }

    public static SnowPlowTracker_Factory create(Provider<SnowPlowBatchTracker> provider, Provider<SnowPlowRealtimeTracker> provider2) {
        return new SnowPlowTracker_Factory(provider, provider2);
    }

    public static SelfieVerificationTracker newInstance(SnowPlowBatchTracker snowPlowBatchTracker, SnowPlowRealtimeTracker snowPlowRealtimeTracker) {
        // There is no checkNotNullFromProvides here, unlike the module-backed factories, because a
        // constructor cannot return null.
        return new SelfieVerificationTracker(snowPlowBatchTracker, snowPlowRealtimeTracker);
    }

    @Override
    public SelfieVerificationTracker get() {
        // Each call constructs a new tracker, and both trackers are resolved again from their
        // providers.
        return newInstance(this.batchTracker.get(), this.realtimeTracker.get());
    }
}
