/*
 * Builds an AlleZaVisibilityTracker on each get() by resolving all four Providers and passing
 * their values to newCheckoutState, which calls the tracker's constructor directly with no module
 * in between. Java evaluates arguments left to right, so the EventCallback, PaymentSessionState,
 * DispatcherProvider and AlleZaVisibilityService are fetched in that order. create() and the
 * constructor only store the Providers, so no dependency is resolved until get() runs.
 */
package app.payment.tracking;

import app.dispatchers.DispatcherProvider;
import app.events2.EventCallback;
import app.alleza.AlleZaVisibilityService;
import javax.inject.Provider;
import payment.state.PaymentSessionState;
import dagger.internal.Factory;

/**
 * Builds AlleZaVisibilityTracker; despite their names, priceProvider yields a
 * DispatcherProvider and cartProvider a AlleZaVisibilityService.
 */
public final class CheckoutStateFactory implements Factory<AlleZaVisibilityTracker> {
  private final Provider<EventCallback> eventCallbackProvider;

  private final Provider<PaymentSessionState> paymentProvider;

  private final Provider<DispatcherProvider> priceProvider;

  private final Provider<AlleZaVisibilityService> cartProvider;

  public CheckoutStateFactory(Provider<EventCallback> eventCallbackProvider,
      Provider<PaymentSessionState> paymentProvider, Provider<DispatcherProvider> priceProvider,
      Provider<AlleZaVisibilityService> cartProvider) {
    this.eventCallbackProvider = eventCallbackProvider;
    this.paymentProvider = paymentProvider;
    this.priceProvider = priceProvider;
    this.cartProvider = cartProvider;
  }

  @Override public AlleZaVisibilityTracker get() {
    // Every call yields a distinct tracker, since newCheckoutState uses new.
    return newCheckoutState(eventCallbackProvider.get(), paymentProvider.get(), priceProvider.get(), cartProvider.get());
  }

  public static CheckoutStateFactory create(Provider<EventCallback> eventCallbackProvider,
      Provider<PaymentSessionState> paymentProvider, Provider<DispatcherProvider> priceProvider,
      Provider<AlleZaVisibilityService> cartProvider) {
    return new CheckoutStateFactory(eventCallbackProvider, paymentProvider, priceProvider, cartProvider);
  }

  public static AlleZaVisibilityTracker newCheckoutState(EventCallback eventCallback,
      PaymentSessionState payment, DispatcherProvider provider,
      AlleZaVisibilityService filterOutAlleZaItemUseCase) {
    // Arguments are positional and must line up with the AlleZaVisibilityTracker constructor:
    // callback, session state, dispatcher provider, visibility service.
    return new AlleZaVisibilityTracker(eventCallback, payment, provider, filterOutAlleZaItemUseCase);
  }
}
