/*
 * Builds a PaymentPayloadGenerator from an Android Context, the PaymentSessionState and
 * DeviceConstants. get() resolves the three Providers in that order and passes them to
 * newPaymentRouter, which calls the constructor, so each get() yields a new generator.
 * ConfirmationFactory, PlanSelectionFactory and TrackingEventFactory each take a Provider of this
 * PaymentPayloadGenerator type.
 */
package app.payment.tracking;

import android.content.Context;
import javax.inject.Provider;
import device.DeviceConstants;
import payment.state.PaymentSessionState;
import dagger.internal.Factory;

public final class PaymentRouterFactory implements Factory<PaymentPayloadGenerator> {
  private final Provider<Context> contextProvider;

  private final Provider<PaymentSessionState> paymentProvider;

  private final Provider<DeviceConstants> configProvider;

  public PaymentRouterFactory(Provider<Context> contextProvider,
      Provider<PaymentSessionState> paymentProvider, Provider<DeviceConstants> configProvider) {
    this.contextProvider = contextProvider;
    this.paymentProvider = paymentProvider;
    this.configProvider = configProvider;
  }

  @Override public PaymentPayloadGenerator get() {
    return newPaymentRouter(contextProvider.get(), paymentProvider.get(), configProvider.get());
  }

  public static PaymentRouterFactory create(Provider<Context> contextProvider,
      Provider<PaymentSessionState> paymentProvider, Provider<DeviceConstants> configProvider) {
    return new PaymentRouterFactory(contextProvider, paymentProvider, configProvider);
  }

  public static PaymentPayloadGenerator newPaymentRouter(Context context, PaymentSessionState payment,
      DeviceConstants config) {
    // Constructor arguments are positional: context, then session state, then device constants.
    return new PaymentPayloadGenerator(context, payment, config);
  }
}
