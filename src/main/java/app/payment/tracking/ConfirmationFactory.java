/*
 * Builds a ProductSwipeTracker from an EventCallback and a PaymentPayloadGenerator. get() resolves
 * both Providers, the callback first, and calls newConfirmation, which invokes the constructor
 * directly. Each get() therefore returns a new tracker, while the two dependencies are shared only
 * as far as their Providers share them.
 */
package app.payment.tracking;

import app.events2.EventCallback;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ConfirmationFactory implements Factory<ProductSwipeTracker> {
  private final Provider<EventCallback> eventCallbackProvider;

  /**
   * Supplies the PaymentPayloadGenerator that newConfirmation receives as generator.
   */
  private final Provider<PaymentPayloadGenerator> routerProvider;

  public ConfirmationFactory(Provider<EventCallback> eventCallbackProvider,
      Provider<PaymentPayloadGenerator> routerProvider) {
    this.eventCallbackProvider = eventCallbackProvider;
    this.routerProvider = routerProvider;
  }

  @Override public ProductSwipeTracker get() {
    return newConfirmation(eventCallbackProvider.get(), routerProvider.get());
  }

  public static ConfirmationFactory create(Provider<EventCallback> eventCallbackProvider,
      Provider<PaymentPayloadGenerator> routerProvider) {
    return new ConfirmationFactory(eventCallbackProvider, routerProvider);
  }

  public static ProductSwipeTracker newConfirmation(EventCallback eventCallback,
      PaymentPayloadGenerator generator) {
    return new ProductSwipeTracker(eventCallback, generator);
  }
}
