/*
 * Builds a PaymentGenericTracking from an EventCallback, the PaymentSessionState and a Provider of
 * DeviceConstants. get() resolves the first two before construction, but it hands over the
 * DeviceConstants Provider unresolved, so the tracking object decides when and how often to read
 * it. Each get() returns a new PaymentGenericTracking.
 */
package app.payment.tracking;

import app.events2.EventCallback;
import com.zalvara.payments.tracking.PaymentGenericTracking;
import javax.inject.Provider;
import device.DeviceConstants;
import payment.state.PaymentSessionState;
import dagger.internal.Factory;

public final class PaymentGenericTrackingFactory implements Factory<PaymentGenericTracking> {
  private final Provider<EventCallback> eventCallbackProvider;

  private final Provider<PaymentSessionState> paymentProvider;

  private final Provider<DeviceConstants> configProvider;

  public PaymentGenericTrackingFactory(Provider<EventCallback> eventCallbackProvider,
      Provider<PaymentSessionState> paymentProvider, Provider<DeviceConstants> configProvider) {
    this.eventCallbackProvider = eventCallbackProvider;
    this.paymentProvider = paymentProvider;
    this.configProvider = configProvider;
  }

  @Override public PaymentGenericTracking get() {
    // configProvider is passed as is, without get(), matching the Provider parameter of
    // newPaymentGenericTracking.
    return newPaymentGenericTracking(eventCallbackProvider.get(), paymentProvider.get(), configProvider);
  }

  public static PaymentGenericTrackingFactory create(Provider<EventCallback> eventCallbackProvider,
      Provider<PaymentSessionState> paymentProvider, Provider<DeviceConstants> configProvider) {
    return new PaymentGenericTrackingFactory(eventCallbackProvider, paymentProvider, configProvider);
  }

  public static PaymentGenericTracking newPaymentGenericTracking(EventCallback eventCallback,
      PaymentSessionState payment, Provider<DeviceConstants> config) {
    // The tracker receives the Provider itself, so this factory never fetches DeviceConstants.
    return new PaymentGenericTracking(eventCallback, payment, config);
  }
}
