/*
 * Supplies a BannerProvider by passing an AdBannerMapper, fetched from its Provider on each get(),
 * to PaymentModule's bindPaymentBannerData. create() and the constructor build the same factory,
 * and provideGateway can be called directly when the caller already holds an AdBannerMapper.
 */
package app.payment.di;

import app.payment.BannerProvider;
import app.payments.ads.AdBannerMapper;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class GatewayFactory implements Factory<BannerProvider> {
    private final PaymentModule module;

    private final Provider<AdBannerMapper> paymentBannerDataProvider;

    public GatewayFactory(PaymentModule module,
                                 Provider<AdBannerMapper> paymentBannerDataProvider) {
        this.module = module;
        this.paymentBannerDataProvider = paymentBannerDataProvider;
    }

    @Override public BannerProvider get() {
        return provideGateway(module, paymentBannerDataProvider.get());
    }

    public static GatewayFactory create(PaymentModule module,
                                         Provider<AdBannerMapper> paymentBannerDataProvider) {
        return new GatewayFactory(module, paymentBannerDataProvider);
    }

    public static BannerProvider provideGateway(PaymentModule instance,
                                               AdBannerMapper paymentBannerData) {
        // checkNotNullFromProvides turns a null binding result into a NullPointerException and
        // otherwise returns it as is.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindPaymentBannerData(paymentBannerData));
    }
}
