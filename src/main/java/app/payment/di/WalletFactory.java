package app.payment.di;

import discount.DiscountBannerProvider;
import discount.DiscountBannerProviderImpl;
import javax.inject.Provider;
import xq1.d_2;

/**
 * Supplies DiscountBannerProvider from DiscountBannerProviderImpl through the module's
 * bindShowDiscountUseCase.
 */
public final class WalletFactory implements d_2<DiscountBannerProvider> {
    private final PaymentModule module;

    private final Provider<DiscountBannerProviderImpl> impl;

    public WalletFactory(PaymentModule module,
                                Provider<DiscountBannerProviderImpl> impl) {
        this.module = module;
        this.impl = impl;
    }

    /**
     * A fresh provider lookup happens on every call, so no result is cached here.
     */
    @Override public DiscountBannerProvider get() {
        return provideWallet(module, impl.get());
    }

    public static WalletFactory create(PaymentModule module,
                                        Provider<DiscountBannerProviderImpl> impl) {
        return new WalletFactory(module, impl);
    }

    public static DiscountBannerProvider provideWallet(PaymentModule instance,
                                                      DiscountBannerProviderImpl impl) {
        return xq1.g_2.d(instance.bindShowDiscountUseCase(impl));
    }
}
