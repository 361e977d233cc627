package app.payment.di;

import app.payments.launch.PaymentFlowNavigator;
import payment.launch.PaymentNavigator;
import xq1.d_2;

public final class InvoiceFactory implements d_2<PaymentFlowNavigator> {

    /**
     * Exposes a PaymentNavigator as PaymentFlowNavigator via bindIntentProvider.
     */
    public static PaymentFlowNavigator provideInvoice(PaymentModule instance,
                                                     PaymentNavigator paymentNavigator) {
        return xq1.g_2.d(instance.bindIntentProvider(paymentNavigator));
    }
}
