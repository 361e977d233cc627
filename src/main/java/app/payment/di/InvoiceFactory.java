package app.payment.di;

import app.payments.launch.PaymentFlowNavigator;
import payment.launch.PaymentNavigator;
import dagger.internal.Factory;

public final class InvoiceFactory implements Factory<PaymentFlowNavigator> {

    /**
     * Exposes a PaymentNavigator as PaymentFlowNavigator via bindIntentProvider.
     */
    public static PaymentFlowNavigator provideInvoice(PaymentModule instance,
                                                     PaymentNavigator paymentNavigator) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindIntentProvider(paymentNavigator));
    }
}
