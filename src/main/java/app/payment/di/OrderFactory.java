package app.payment.di;

import payment.launch.PaymentLauncher;
import payment.launch.ProductsPaymentLauncher;
import xq1.d_2;

public final class OrderFactory implements d_2<PaymentLauncher> {

    /**
     * Exposes a ProductsPaymentLauncher as PaymentLauncher via the module's
     * bindPaymentsFlowLauncher.
     */
    public static PaymentLauncher provideOrder(PaymentModule instance,
                                              ProductsPaymentLauncher paymentsFlowLauncher) {
        return xq1.g_2.d(instance.bindPaymentsFlowLauncher(paymentsFlowLauncher));
    }
}
