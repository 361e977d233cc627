/*
 * Supplies a ProductNavigator from PaymentModule's bindHelpAndSupportLauncher, given a
 * ConsumptionHelpLauncher. get() first fetches the ConsumptionHelpLauncher from its Provider and
 * only then calls the module, once per get().
 */
package app.payment.di;

import app.payments.launch.ProductNavigator;
import payment.launch.ConsumptionHelpLauncher;
import dagger.internal.Factory;

public final class PaymentMethodsFactory implements Factory<ProductNavigator> {

    private final PaymentModule module;

    private final javax.inject.Provider<ConsumptionHelpLauncher> helpAndSupportLauncherProvider;

    public PaymentMethodsFactory(PaymentModule module,
                                 javax.inject.Provider<ConsumptionHelpLauncher> helpAndSupportLauncherProvider) {
        this.module = module;
        this.helpAndSupportLauncherProvider = helpAndSupportLauncherProvider;
    }

    @Override
    public ProductNavigator get() {
        return providePaymentMethods(module, helpAndSupportLauncherProvider.get());
    }

    public static ProductNavigator providePaymentMethods(PaymentModule instance,
                                                        ConsumptionHelpLauncher helpAndSupportLauncher) {
        // checkNotNullFromProvides passes the module's result through when it is non-null and
        // throws NullPointerException otherwise, so callers of providePaymentMethods never receive
        // null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindHelpAndSupportLauncher(helpAndSupportLauncher));
    }
}
