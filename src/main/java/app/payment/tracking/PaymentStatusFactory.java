/*
 * Builds a PlanTrackingEvents from an EventCallback and the PaymentSessionState. get() resolves
 * both Providers, the callback first, and passes them to newPaymentStatus, which calls the
 * constructor, so each call gives a new PlanTrackingEvents; create() is the same as the
 * constructor.
 */
package app.payment.tracking;

import app.events2.EventCallback;
import javax.inject.Provider;
import payment.state.PaymentSessionState;
import dagger.internal.Factory;

public final class PaymentStatusFactory implements Factory<PlanTrackingEvents> {
  private final Provider<EventCallback> eventCallbackProvider;

  /**
   * ReceiptFactory in the di package is one factory that supplies this PaymentSessionState type,
   * through PaymentModule's bindPaymentPrefs.
   */
  private final Provider<PaymentSessionState> paymentProvider;

  public PaymentStatusFactory(Provider<EventCallback> eventCallbackProvider,
      Provider<PaymentSessionState> paymentProvider) {
    this.eventCallbackProvider = eventCallbackProvider;
    this.paymentProvider = paymentProvider;
  }

  @Override public PlanTrackingEvents get() {
    return newPaymentStatus(eventCallbackProvider.get(), paymentProvider.get());
  }

  public static PaymentStatusFactory create(Provider<EventCallback> eventCallbackProvider,
      Provider<PaymentSessionState> paymentProvider) {
    return new PaymentStatusFactory(eventCallbackProvider, paymentProvider);
  }

  public static PlanTrackingEvents newPaymentStatus(EventCallback eventCallback,
      PaymentSessionState payment) {
    return new PlanTrackingEvents(eventCallback, payment);
  }
}
