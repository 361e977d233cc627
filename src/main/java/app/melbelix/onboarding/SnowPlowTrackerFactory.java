/*
 * Dagger factory for MelbeLixTracker, which it builds from a batch tracker, a realtime tracker and
 * an app preference helper. create stores the three providers. get resolves all of them at call
 * time and passes the results to newInstance, which constructs the tracker.
 */
package app.melbelix.onboarding;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowRealtimeTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SnowPlowTrackerFactory implements Factory<MelbeLixTracker> {
    private final Provider<SnowPlowBatchTracker> batchTrackerProvider;

    private final Provider<SnowPlowRealtimeTracker> realtimeTrackerProvider;

    private final Provider<AppPreferenceHelper> preferenceHelperProvider;

    public SnowPlowTrackerFactory(
            Provider<SnowPlowBatchTracker> batchTrackerProvider,
            Provider<SnowPlowRealtimeTracker> realtimeTrackerProvider,
            Provider<AppPreferenceHelper> preferenceHelperProvider) {
        this.batchTrackerProvider = batchTrackerProvider;
        this.realtimeTrackerProvider = realtimeTrackerProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    @Override
    public MelbeLixTracker get() {
        // Each call resolves the providers again and constructs a new tracker; whether the
        // dependencies themselves are shared depends on how the providers are bound.
        return newInstance(
                batchTrackerProvider.get(),
                realtimeTrackerProvider.get(),
                preferenceHelperProvider.get());
    }

    public static SnowPlowTrackerFactory create(
            Provider<SnowPlowBatchTracker> batchTrackerProvider,
            Provider<SnowPlowRealtimeTracker> realtimeTrackerProvider,
            Provider<AppPreferenceHelper> preferenceHelperProvider) {
        return new SnowPlowTrackerFactory(
                batchTrackerProvider, realtimeTrackerProvider, preferenceHelperProvider);
    }

    /**
     * Constructs the tracker directly from already-resolved dependencies, with no providers
     * involved.
     */
    public static MelbeLixTracker newInstance(
            SnowPlowBatchTracker batchTracker,
            SnowPlowRealtimeTracker realtimeTracker,
            AppPreferenceHelper appPreferenceHelper) {
        return new MelbeLixTracker(batchTracker, realtimeTracker, appPreferenceHelper);
    }
}
