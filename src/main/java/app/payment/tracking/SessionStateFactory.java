/*
 * Builds a ThankYouPageTracker from an EventCallback and the PaymentSessionState. get() resolves
 * both Providers, the callback first, and passes them to newSessionState, which constructs the
 * tracker, so every get() returns a new instance; create() only wraps the constructor.
 */
package app.payment.tracking;

import app.events2.EventCallback;
import javax.inject.Provider;
import payment.state.PaymentSessionState;
import dagger.internal.Factory;

public final class SessionStateFactory implements Factory<ThankYouPageTracker> {
  private final Provider<EventCallback> eventCallbackProvider;

  private final Provider<PaymentSessionState> paymentProvider;

  public SessionStateFactory(Provider<EventCallback> eventCallbackProvider,
      Provider<PaymentSessionState> paymentProvider) {
    this.eventCallbackProvider = eventCallbackProvider;
    this.paymentProvider = paymentProvider;
  }

  @Override public ThankYouPageTracker get() {
    return newSessionState(eventCallbackProvider.get(), paymentProvider.get());
  }

  public static SessionStateFactory create(Provider<EventCallback> eventCallbackProvider,
      Provider<PaymentSessionState> paymentProvider) {
    return new SessionStateFactory(eventCallbackProvider, paymentProvider);
  }

  public static ThankYouPageTracker newSessionState(EventCallback eventCallback,
      PaymentSessionState payment) {
    // Arguments reach the constructor in the order callback, then session state.
    return new ThankYouPageTracker(eventCallback, payment);
  }
}
