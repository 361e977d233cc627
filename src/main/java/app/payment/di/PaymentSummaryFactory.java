/*
 * Supplies a ThankYouIntentFactory for injection: get() fetches a BlueTickHomeIntentFactory from
 * its Provider and forwards it, with the module, to providePaymentSummary. The factory holds only
 * the PaymentModule and that Provider, so every get() calls the module's
 * bindHomeActivityIntentProvider again.
 */
package app.payment.di;

import app.thankyou.ThankYouIntentFactory;
import payment.launch.BlueTickHomeIntentFactory;
import dagger.internal.Factory;

public final class PaymentSummaryFactory implements Factory<ThankYouIntentFactory> {

    private final PaymentModule module;

    /**
     * Resolved inside get() and not in the constructor, so constructing the factory does not build
     * a BlueTickHomeIntentFactory.
     */
    private final javax.inject.Provider<BlueTickHomeIntentFactory> homeActivityIntentProviderProvider;

    public PaymentSummaryFactory(PaymentModule module,
                                 javax.inject.Provider<BlueTickHomeIntentFactory> homeActivityIntentProviderProvider) {
        this.module = module;
        this.homeActivityIntentProviderProvider = homeActivityIntentProviderProvider;
    }

    @Override
    public ThankYouIntentFactory get() {
        return providePaymentSummary(module, homeActivityIntentProviderProvider.get());
    }

    /**
     * Yields the ThankYouIntentFactory that the module binds for a BlueTickHomeIntentFactory,
     * passed through Preconditions.checkNotNullFromProvides.
     */
    public static ThankYouIntentFactory providePaymentSummary(PaymentModule instance,
                                                             BlueTickHomeIntentFactory homeActivityIntentProvider) {
        // A null from the module becomes a NullPointerException here.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindHomeActivityIntentProvider(homeActivityIntentProvider));
    }
}
