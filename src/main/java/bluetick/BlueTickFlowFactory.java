/*
 * Builds OrderSummaryViewModel objects by combining six caller-supplied values (product, addons,
 * title, subtitle, entry point, addons flag) with four dependencies drawn from providers.
 * BlueTickFlowAdapter calls createFlow, which resolves the providers on every call and passes
 * everything to the static newInstance, where the view model constructor is invoked.
 */
package bluetick;

import app.dispatchers.DispatcherProvider;
import app.alleza.CartSubmitter;
import payment.state.PaymentSessionState;

import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint;
import com.zalvara.payments.data.api.model.AddonsProducts;
import com.zalvara.payments.data.api.model.ProductItem;
import com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase;

import javax.inject.Provider;

/**
 * Creates {@link OrderSummaryViewModel} instances from the caller's arguments and the injected
 * dependencies.
 */
public final class BlueTickFlowFactory {

    /**
     * Names aside, these four fields supply, in order, a DispatcherProvider, a
     * PaymentSessionState, a CartSubmitter and a ConsumptionPaymentFlowUseCase.
     */
    private final Provider<DispatcherProvider> userRepositoryProvider;
    private final Provider<PaymentSessionState> paymentRepositoryProvider;
    private final Provider<CartSubmitter> flowProvider;
    private final Provider<ConsumptionPaymentFlowUseCase> consumptionUseCaseProvider;

    public BlueTickFlowFactory(
        Provider<DispatcherProvider> userRepositoryProvider,
        Provider<PaymentSessionState> paymentRepositoryProvider,
        Provider<CartSubmitter> flowProvider,
        Provider<ConsumptionPaymentFlowUseCase> consumptionUseCaseProvider
    ) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.paymentRepositoryProvider = paymentRepositoryProvider;
        this.flowProvider = flowProvider;
        this.consumptionUseCaseProvider = consumptionUseCaseProvider;
    }

    /**
     * Static twin of the constructor, taking the same four providers in the same order.
     */
    public static BlueTickFlowFactory create(
        Provider<DispatcherProvider> userRepositoryProvider,
        Provider<PaymentSessionState> paymentRepositoryProvider,
        Provider<CartSubmitter> flowProvider,
        Provider<ConsumptionPaymentFlowUseCase> consumptionUseCaseProvider
    ) {
        return new BlueTickFlowFactory(
                userRepositoryProvider,
                paymentRepositoryProvider,
                flowProvider,
                consumptionUseCaseProvider
        );
    }

    /**
     * Arguments reach the constructor in exactly this order, with the four injected objects
     * between subtitle and entryPoint, so reordering parameters here means changing createFlow's
     * call too.
     */
    public static OrderSummaryViewModel newInstance(
        ProductItem selectedProduct,
        AddonsProducts addonsProducts,
        String title,
        String subtitle,
        DispatcherProvider userRepository,
        PaymentSessionState paymentRepository,
        CartSubmitter flow,
        ConsumptionPaymentFlowUseCase consumptionUseCase,
            BlueTickEntryPoint entryPoint,
        Boolean isAddonsEnabled
    ) {
        return new OrderSummaryViewModel(
                selectedProduct,
                addonsProducts,
                title,
                subtitle,
                userRepository,
                paymentRepository,
                flow,
                consumptionUseCase,
                entryPoint,
                isAddonsEnabled
        );
    }

    /**
     * Each call constructs a new view model and queries every provider once; whether those
     * dependencies are shared across calls depends on the providers. isAddonsEnabled is a boxed
     * Boolean, so null is passed through untouched.
     */
    public OrderSummaryViewModel createFlow(
        ProductItem selectedProduct,
        AddonsProducts addonsProducts,
        String title,
        String subtitle,
        BlueTickEntryPoint entryPoint,
        Boolean isAddonsEnabled
    ) {
        return newInstance(
                selectedProduct,
                addonsProducts,
                title,
                subtitle,
                userRepositoryProvider.get(),
                paymentRepositoryProvider.get(),
                flowProvider.get(),
                consumptionUseCaseProvider.get(),
                entryPoint,
                isAddonsEnabled
        );
    }
}
