/*
 * Supplies a PaymentLauncher by passing a ProductsPaymentLauncher to PaymentModule's
 * bindPaymentsFlowLauncher. get() resolves the launcher from its Provider and forwards it to the
 * static provideOrder. The factory stores only the module and that Provider and keeps no produced
 * instance.
 */
package app.payment.di;

import payment.launch.PaymentLauncher;
import payment.launch.ProductsPaymentLauncher;
import dagger.internal.Factory;

public final class OrderFactory implements Factory<PaymentLauncher> {

    private final PaymentModule module;

    private final javax.inject.Provider<ProductsPaymentLauncher> paymentsFlowLauncherProvider;

    public OrderFactory(PaymentModule module,
                        javax.inject.Provider<ProductsPaymentLauncher> paymentsFlowLauncherProvider) {
        this.module = module;
        this.paymentsFlowLauncherProvider = paymentsFlowLauncherProvider;
    }

    @Override
    public PaymentLauncher get() {
        return provideOrder(module, paymentsFlowLauncherProvider.get());
    }

    public static PaymentLauncher provideOrder(PaymentModule instance,
                                              ProductsPaymentLauncher paymentsFlowLauncher) {
        // A null coming back from the module is rejected with a NullPointerException before it can
        // be injected.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindPaymentsFlowLauncher(paymentsFlowLauncher));
    }
}
