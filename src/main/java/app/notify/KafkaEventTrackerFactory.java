/*
 * Dagger factory for NotificationTracker: create wraps a SnowPlowKafkaTracker provider, and get()
 * resolves it and passes the tracker to newInstance, which calls the NotificationTracker
 * constructor.
 */
package app.notify;

import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker;

import javax.inject.Provider;

public final class KafkaEventTrackerFactory implements dagger.internal.Factory<NotificationTracker> {
    private final Provider<SnowPlowKafkaTracker> snowPlowClientProvider;

    public KafkaEventTrackerFactory(Provider<SnowPlowKafkaTracker> snowPlowClientProvider) {
        this.snowPlowClientProvider = snowPlowClientProvider;
    }

    public static KafkaEventTrackerFactory create(Provider<SnowPlowKafkaTracker> snowPlowClientProvider) {
        return new KafkaEventTrackerFactory(snowPlowClientProvider);
    }

    public static NotificationTracker newInstance(SnowPlowKafkaTracker snowPlowKafkaTracker) {
        return new NotificationTracker(snowPlowKafkaTracker);
    }

    @Override
    public NotificationTracker get() {
        // Each call builds a new NotificationTracker around whatever tracker the provider returns
        // at that moment.
        return newInstance(snowPlowClientProvider.get());
    }
}
