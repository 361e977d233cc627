/*
 * Supplies a DiscountBannerProvider by handing a DiscountBannerProviderImpl to PaymentModule's
 * bindShowDiscountUseCase. get() resolves the implementation from impl on each call and then runs
 * the static provideWallet; create() takes the same arguments as the constructor.
 */
package app.payment.di;

import discount.DiscountBannerProvider;
import discount.DiscountBannerProviderImpl;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class WalletFactory implements Factory<DiscountBannerProvider> {
    private final PaymentModule module;

    /**
     * Provider of the concrete implementation, fetched only when get() runs.
     */
    private final Provider<DiscountBannerProviderImpl> impl;

    public WalletFactory(PaymentModule module,
                                Provider<DiscountBannerProviderImpl> impl) {
        this.module = module;
        this.impl = impl;
    }

    @Override public DiscountBannerProvider get() {
        return provideWallet(module, impl.get());
    }

    public static WalletFactory create(PaymentModule module,
                                        Provider<DiscountBannerProviderImpl> impl) {
        return new WalletFactory(module, impl);
    }

    public static DiscountBannerProvider provideWallet(PaymentModule instance,
                                                      DiscountBannerProviderImpl impl) {
        // A null returned by bindShowDiscountUseCase causes NullPointerException here.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindShowDiscountUseCase(impl));
    }
}
