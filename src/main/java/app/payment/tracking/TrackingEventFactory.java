/*
 * Builds a ScreenTimeLogger from an EventCallback and a PaymentPayloadGenerator. get() resolves
 * both Providers and calls newTrackingEvent, which constructs the logger, so each get() returns a
 * new ScreenTimeLogger. ViewTrackerFactory takes a Provider of this type alongside a
 * LoadTimeTracker Provider.
 */
package app.payment.tracking;

import app.events2.EventCallback;
import com.zalvara.payments.tracking.ScreenTimeLogger;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class TrackingEventFactory implements Factory<ScreenTimeLogger> {
  private final Provider<EventCallback> eventCallbackProvider;

  /**
   * Provides the generator passed to the ScreenTimeLogger constructor as its second argument.
   */
  private final Provider<PaymentPayloadGenerator> routerProvider;

  public TrackingEventFactory(Provider<EventCallback> eventCallbackProvider,
      Provider<PaymentPayloadGenerator> routerProvider) {
    this.eventCallbackProvider = eventCallbackProvider;
    this.routerProvider = routerProvider;
  }

  @Override public ScreenTimeLogger get() {
    return newTrackingEvent(eventCallbackProvider.get(), routerProvider.get());
  }

  public static TrackingEventFactory create(Provider<EventCallback> eventCallbackProvider,
      Provider<PaymentPayloadGenerator> routerProvider) {
    return new TrackingEventFactory(eventCallbackProvider, routerProvider);
  }

  public static ScreenTimeLogger newTrackingEvent(EventCallback eventCallback,
      PaymentPayloadGenerator generator) {
    return new ScreenTimeLogger(eventCallback, generator);
  }
}
