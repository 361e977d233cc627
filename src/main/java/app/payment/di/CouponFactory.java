/*
 * Supplies an OrderNavigator by asking PaymentModule's bindThankYouPageLauncher to adapt a
 * ThankYouNavigator. Each get() resolves the ThankYouNavigator from its Provider and then calls
 * the static provideCoupon, so the factory itself caches nothing.
 */
package app.payment.di;

import app.order.actions.OrderNavigator;
import thankyou.ThankYouNavigator;
import dagger.internal.Factory;

public final class CouponFactory implements Factory<OrderNavigator> {

    private final PaymentModule module;

    private final javax.inject.Provider<ThankYouNavigator> thankYouPageLauncherProvider;

    public CouponFactory(PaymentModule module,
                         javax.inject.Provider<ThankYouNavigator> thankYouPageLauncherProvider) {
        this.module = module;
        this.thankYouPageLauncherProvider = thankYouPageLauncherProvider;
    }

    @Override
    public OrderNavigator get() {
        return provideCoupon(module, thankYouPageLauncherProvider.get());
    }

    public static OrderNavigator provideCoupon(PaymentModule instance,
                                              ThankYouNavigator thankYouPageLauncher) {
        // Preconditions.checkNotNullFromProvides returns the module's result unchanged, or throws
        // NullPointerException if the binding returned null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindThankYouPageLauncher(thankYouPageLauncher));
    }
}
