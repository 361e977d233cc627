/*
 * Builds PtpCartViewModel instances for Dagger from four providers: a PtpRepository, coroutine
 * dispatchers, a CartDetailsMapper and a ConsumptionPaymentFlowUseCase. The providers are stored
 * when the factory is constructed, either directly or through create. Each get call then asks
 * every provider for a value and passes the four results, in that order, to newInstance.
 * newInstance can also be called directly with ready objects, bypassing the providers.
 */
package app.cart;

import payment.ptp.repository.PtpRepository;

import com.zalvara.android.utils.AppCoroutineDispatchers;
import com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConsumptionPaymentViewModel_Factory implements Factory<PtpCartViewModel> {
  private final Provider<PtpRepository> paymentRepositoryProvider;

  private final Provider<AppCoroutineDispatchers> dispatchersProvider;

  private final Provider<CartDetailsMapper> consumptionHelperProvider;

  private final Provider<ConsumptionPaymentFlowUseCase> useCaseProvider;

  public ConsumptionPaymentViewModel_Factory(Provider<PtpRepository> paymentRepositoryProvider, Provider<AppCoroutineDispatchers> dispatchersProvider, Provider<CartDetailsMapper> consumptionHelperProvider, Provider<ConsumptionPaymentFlowUseCase> useCaseProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.consumptionHelperProvider = consumptionHelperProvider;
    this.useCaseProvider = useCaseProvider;
  }

  public static ConsumptionPaymentViewModel_Factory create(
      Provider<PtpRepository> paymentRepositoryProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<CartDetailsMapper> consumptionHelperProvider,
      Provider<ConsumptionPaymentFlowUseCase> useCaseProvider) {
    return new ConsumptionPaymentViewModel_Factory(paymentRepositoryProvider, dispatchersProvider, consumptionHelperProvider, useCaseProvider);
  }

  public static PtpCartViewModel newInstance(PtpRepository ptpRepo, AppCoroutineDispatchers dispatchers,
                                             CartDetailsMapper ptpDataParser, ConsumptionPaymentFlowUseCase consumptionPaymentFlowUseCase) {
    return new PtpCartViewModel(ptpRepo, dispatchers, ptpDataParser, consumptionPaymentFlowUseCase);
  }

  @Override
  public PtpCartViewModel get() {
    // Every provider is queried on each call, so whether the view model gets shared or fresh
    // dependencies depends on each provider's own scoping; the argument order must match the
    // PtpCartViewModel constructor.
    return newInstance(paymentRepositoryProvider.get(), dispatchersProvider.get(), consumptionHelperProvider.get(), useCaseProvider.get());
  }
}
