/*
 * Dagger factory that builds a SnowplowNotificationTracker around a NotificationTracker. get()
 * resolves the tracker from the stored provider and passes it to the static newInstance, which
 * calls the constructor. Nothing is cached, so each get() returns a new tracker.
 */
package app.tracking;

import dagger.internal.Factory;
import app.notify.NotificationTracker;

import javax.inject.Provider;

public final class PayloadMapperFactory implements Factory<SnowplowNotificationTracker> {
  private final Provider<NotificationTracker> provider;

  public PayloadMapperFactory(Provider<NotificationTracker> provider) {
    this.provider = provider;
  }

  public static PayloadMapperFactory create(Provider<NotificationTracker> provider) {
    return new PayloadMapperFactory(provider);
  }

  public static SnowplowNotificationTracker newInstance(NotificationTracker provider) {
    return new SnowplowNotificationTracker(provider);
  }

  @Override
  public SnowplowNotificationTracker get() {
    return newInstance(provider.get());
  }
}
