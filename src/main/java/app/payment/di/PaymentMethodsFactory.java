package app.payment.di;

import app.payments.launch.ProductNavigator;
import payment.launch.ConsumptionHelpLauncher;
import dagger.internal.Factory;

public final class PaymentMethodsFactory implements Factory<ProductNavigator> {

    /**
     * Maps a ConsumptionHelpLauncher to ProductNavigator through the module's
     * bindHelpAndSupportLauncher; no factory state is read.
     */
    public static ProductNavigator providePaymentMethods(PaymentModule instance,
                                                        ConsumptionHelpLauncher helpAndSupportLauncher) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindHelpAndSupportLauncher(helpAndSupportLauncher));
    }
}
