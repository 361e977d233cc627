/*
 * Builds a PaymentLoadTimeTracker from four dependencies: an EventCallback, DeviceConstants, the
 * PaymentSessionState and an Android Context. get() resolves each Provider in that order and
 * passes the values to newPaymentContext, which calls the tracker's constructor, so every get()
 * returns a new instance. The factory itself keeps only the four Providers.
 */
package app.payment.tracking;

import android.content.Context;
import app.events2.EventCallback;
import javax.inject.Provider;
import device.DeviceConstants;
import payment.state.PaymentSessionState;
import dagger.internal.Factory;

public final class PaymentContextFactory implements Factory<PaymentLoadTimeTracker> {
  private final Provider<EventCallback> eventCallbackProvider;

  private final Provider<DeviceConstants> configProvider;

  private final Provider<PaymentSessionState> paymentProvider;

  /**
   * The Context passed on is whatever this Provider returns when get() runs; the factory does not
   * choose one.
   */
  private final Provider<Context> contextProvider;

  public PaymentContextFactory(Provider<EventCallback> eventCallbackProvider,
      Provider<DeviceConstants> configProvider, Provider<PaymentSessionState> paymentProvider,
      Provider<Context> contextProvider) {
    this.eventCallbackProvider = eventCallbackProvider;
    this.configProvider = configProvider;
    this.paymentProvider = paymentProvider;
    this.contextProvider = contextProvider;
  }

  @Override public PaymentLoadTimeTracker get() {
    return newPaymentContext(eventCallbackProvider.get(), configProvider.get(), paymentProvider.get(), contextProvider.get());
  }

  public static PaymentContextFactory create(Provider<EventCallback> eventCallbackProvider,
      Provider<DeviceConstants> configProvider, Provider<PaymentSessionState> paymentProvider,
      Provider<Context> contextProvider) {
    return new PaymentContextFactory(eventCallbackProvider, configProvider, paymentProvider, contextProvider);
  }

  public static PaymentLoadTimeTracker newPaymentContext(EventCallback eventCallback,
      DeviceConstants config, PaymentSessionState payment, Context context) {
    // Arguments reach the constructor by position, in the same order that get() resolves them.
    return new PaymentLoadTimeTracker(eventCallback, config, payment, context);
  }
}
