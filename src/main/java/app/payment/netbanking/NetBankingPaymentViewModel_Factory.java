/*
 * Creates NetBankingPaymentViewModel instances for Dagger from three providers, which supply a
 * DispatcherProvider, a NetBankingBanksSource and a NetBankingHandler. The constructor, or the
 * static create method, stores the providers. Each get call pulls one value from each provider and
 * hands them to newInstance, which calls the view model constructor with them in that same order.
 * newInstance can also be used directly when the dependencies are already at hand.
 */
package app.payment.netbanking;

import app.dispatchers.DispatcherProvider;
import app.alleza.NetBankingBanksSource;
import app.payment.processor.NetBankingHandler;

import com.zalvara.payments.screens.pp2.mop.netbanking.NetBankingPaymentViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NetBankingPaymentViewModel_Factory implements Factory<NetBankingPaymentViewModel> {
    /**
     * Supplies the DispatcherProvider passed as the view model's first constructor argument.
     */
    private final Provider<DispatcherProvider> dataSourceProvider;

    private final Provider<NetBankingBanksSource> helperProvider;

    private final Provider<NetBankingHandler> repositoryProvider;

    public NetBankingPaymentViewModel_Factory(Provider<DispatcherProvider> dataSourceProvider,
                                              Provider<NetBankingBanksSource> helperProvider,
                                              Provider<NetBankingHandler> repositoryProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.helperProvider = helperProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static NetBankingPaymentViewModel_Factory create(
            Provider<DispatcherProvider> dataSourceProvider,
            Provider<NetBankingBanksSource> helperProvider,
            Provider<NetBankingHandler> repositoryProvider) {
        return new NetBankingPaymentViewModel_Factory(dataSourceProvider, helperProvider, repositoryProvider);
    }

    public static NetBankingPaymentViewModel newInstance(DispatcherProvider dispatcherProvider,
                                                         NetBankingBanksSource netBankingBanksSource,
                                                         NetBankingHandler netBankingHandler) {
        return new NetBankingPaymentViewModel(dispatcherProvider, netBankingBanksSource, netBankingHandler);
    }

    @Override
    public NetBankingPaymentViewModel get() {
        // Each get pulls a fresh value from every provider, leaving the lifetime of the
        // dependencies to the providers.
        return newInstance(dataSourceProvider.get(), helperProvider.get(), repositoryProvider.get());
    }
}
