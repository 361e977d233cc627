package app.payment.di;

import payment.launch.PaymentLauncher;
import payment.launch.ProductsPaymentLauncher;
import dagger.internal.Factory;

public final class OrderFactory implements Factory<PaymentLauncher> {

    /**
     * Exposes a ProductsPaymentLauncher as PaymentLauncher via the module's
     * bindPaymentsFlowLauncher.
     */
    public static PaymentLauncher provideOrder(PaymentModule instance,
                                              ProductsPaymentLauncher paymentsFlowLauncher) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindPaymentsFlowLauncher(paymentsFlowLauncher));
    }
}
