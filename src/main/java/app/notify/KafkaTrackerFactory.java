/*
 * Dagger factory for NonMandatoryNotificationHandler. Its single provider, named
 * notificationManagerProvider, supplies a SnowPlowKafkaTracker. get() resolves it and hands it to
 * newInstance, which constructs the handler.
 */
package app.notify;

import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker;

import javax.inject.Provider;

public final class KafkaTrackerFactory implements dagger.internal.Factory<NonMandatoryNotificationHandler> {
    private final Provider<SnowPlowKafkaTracker> notificationManagerProvider;

    public KafkaTrackerFactory(Provider<SnowPlowKafkaTracker> notificationManagerProvider) {
        this.notificationManagerProvider = notificationManagerProvider;
    }

    public static KafkaTrackerFactory create(Provider<SnowPlowKafkaTracker> notificationManagerProvider) {
        return new KafkaTrackerFactory(notificationManagerProvider);
    }

    public static NonMandatoryNotificationHandler newInstance(SnowPlowKafkaTracker kafkaTracker) {
        return new NonMandatoryNotificationHandler(kafkaTracker);
    }

    @Override
    public NonMandatoryNotificationHandler get() {
        // The provider is resolved on every call, so each handler is newly constructed around the
        // tracker returned at that time.
        return newInstance(notificationManagerProvider.get());
    }
}
