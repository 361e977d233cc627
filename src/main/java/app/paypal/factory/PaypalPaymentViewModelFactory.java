/*
 * Dagger factory that builds a PaypalPaymentViewModel from a PayPalHandler. get() pulls the
 * handler from the injected provider and passes it to newInstance, which holds the only
 * constructor call.
 */
package app.paypal.factory;

import com.zalvara.payments.screens.pp2.mop.paypal.PaypalPaymentViewModel;

import javax.inject.Provider;

import app.payment.processor.PayPalHandler;

import dagger.internal.Factory;

public final class PaypalPaymentViewModelFactory implements Factory<PaypalPaymentViewModel> {
  private final Provider<PayPalHandler> provider;

  public PaypalPaymentViewModelFactory(Provider<PayPalHandler> provider) {
    this.provider = provider;
  }

  public static PaypalPaymentViewModelFactory create(Provider<PayPalHandler> provider) {
    return new PaypalPaymentViewModelFactory(provider);
  }

  public static PaypalPaymentViewModel newInstance(PayPalHandler handler) {
    return new PaypalPaymentViewModel(handler);
  }

  @Override
  public PaypalPaymentViewModel get() {
    // The provider is asked again on every get(), so each view model receives whatever handler the
    // provider yields at that moment.
    return newInstance(provider.get());
  }
}
