/*
 * Supplies a PaymentFlowNavigator by handing a PaymentNavigator to PaymentModule's
 * bindIntentProvider. get() resolves the PaymentNavigator from its Provider on every call, then
 * delegates to the static provideInvoice, which holds the actual binding step.
 */
package app.payment.di;

import app.payments.launch.PaymentFlowNavigator;
import payment.launch.PaymentNavigator;
import dagger.internal.Factory;

public final class InvoiceFactory implements Factory<PaymentFlowNavigator> {

    private final PaymentModule module;

    private final javax.inject.Provider<PaymentNavigator> paymentNavigatorProvider;

    public InvoiceFactory(PaymentModule module,
                          javax.inject.Provider<PaymentNavigator> paymentNavigatorProvider) {
        this.module = module;
        this.paymentNavigatorProvider = paymentNavigatorProvider;
    }

    @Override
    public PaymentFlowNavigator get() {
        return provideInvoice(module, paymentNavigatorProvider.get());
    }

    public static PaymentFlowNavigator provideInvoice(PaymentModule instance,
                                                     PaymentNavigator paymentNavigator) {
        // The result is returned unchanged when non-null; a null from the module throws
        // NullPointerException here.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindIntentProvider(paymentNavigator));
    }
}
