/*
 * Builds an OrderSummaryViewModel from seven dependencies in the Dagger Factory style. create
 * wraps seven providers. get pulls one value from each provider and passes them to newInstance,
 * which calls the view model's constructor directly. Providers are queried on every get call, so
 * whether the dependencies are shared or fresh depends on how each provider is scoped. The
 * argument order must line up across get, newInstance and the constructor, because several
 * parameters could be confused with each other if reordered.
 */
package app.payment.ordersummary;

import app.alleza.CartSubmitter;
import app.premium.benefits.BenefitsMapper;
import payment.visit.VisitLogger;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.payment.usecase.order_summary.product_data_processor.IProductsDataProcessor;
import com.zalvara.android.utils.AppCoroutineDispatchers;
import com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderSummaryViewModelFactory implements Factory<OrderSummaryViewModel> {

    /**
     * Supplies the VisitLogger, which is the first constructor argument; go by the declared type
     * rather than the field name.
     */
    private final Provider<VisitLogger> repositoryProvider;

    /**
     * Supplies the IProductsDataProcessor, which is the second argument.
     */
    private final Provider<IProductsDataProcessor> productsDataProcessorProvider;

    /**
     * Supplies the BenefitsMapper, which is the third argument.
     */
    private final Provider<BenefitsMapper> orderSummaryProvider;

    private final Provider<IPreferenceHelper> preferenceHelperProvider;

    private final Provider<AppCoroutineDispatchers> dispatchersProvider;

    /**
     * Supplies the CartSubmitter, which is the sixth argument.
     */
    private final Provider<CartSubmitter> summaryMapperProvider;

    private final Provider<ConsumptionPaymentFlowUseCase> consumptionUseCaseProvider;

    /**
     * Only stores the providers and calls none of them, so no dependency is resolved until get
     * runs.
     */
    public OrderSummaryViewModelFactory(
            Provider<VisitLogger> provider,
            Provider<IProductsDataProcessor> provider2,
            Provider<BenefitsMapper> provider3,
            Provider<IPreferenceHelper> provider4,
            Provider<AppCoroutineDispatchers> provider5,
            Provider<CartSubmitter> provider6,
            Provider<ConsumptionPaymentFlowUseCase> provider7) {
        this.repositoryProvider = provider;
        this.productsDataProcessorProvider = provider2;
        this.orderSummaryProvider = provider3;
        this.preferenceHelperProvider = provider4;
        this.dispatchersProvider = provider5;
        this.summaryMapperProvider = provider6;
        this.consumptionUseCaseProvider = provider7;
    }

    /**
     * Static entry point that takes the same seven providers, in the same order, and just calls
     * the constructor.
     */
    public static OrderSummaryViewModelFactory create(
            Provider<VisitLogger> provider,
            Provider<IProductsDataProcessor> provider2,
            Provider<BenefitsMapper> provider3,
            Provider<IPreferenceHelper> provider4,
            Provider<AppCoroutineDispatchers> provider5,
            Provider<CartSubmitter> provider6,
            Provider<ConsumptionPaymentFlowUseCase> provider7) {
        return new OrderSummaryViewModelFactory(
                provider,
                provider2,
                provider3,
                provider4,
                provider5,
                provider6,
                provider7);
    }

    /**
     * Builds the view model from values that are already resolved, skipping the providers, so
     * callers that hold the dependencies can use it directly.
     */
    public static OrderSummaryViewModel newInstance(
            VisitLogger visitLogger,
            IProductsDataProcessor iProductsDataProcessor,
            BenefitsMapper benefitsMapper,
            IPreferenceHelper iPreferenceHelper,
            AppCoroutineDispatchers appCoroutineDispatchers,
            CartSubmitter cartSubmitter,
            ConsumptionPaymentFlowUseCase consumptionPaymentFlowUseCase) {
        return new OrderSummaryViewModel(visitLogger, iProductsDataProcessor, benefitsMapper, iPreferenceHelper, appCoroutineDispatchers, cartSubmitter, consumptionPaymentFlowUseCase);
    }

    @Override // javax.inject.Provider
    public OrderSummaryViewModel get() {
        // Resolves all seven providers in declaration order on every call, so two calls can yield
        // view models that share, or do not share, dependencies depending on provider scoping.
        return newInstance(
                this.repositoryProvider.get(),
                this.productsDataProcessorProvider.get(),
                this.orderSummaryProvider.get(),
                this.preferenceHelperProvider.get(),
                this.dispatchersProvider.get(),
                this.summaryMapperProvider.get(),
                this.consumptionUseCaseProvider.get());
    }
}
