/*
 * Creates a CardPaymentViewModel from a CardPaymentHandler, a DateProvider2 and a
 * DispatcherProvider. create stores three providers. get resolves each one once per call and hands
 * the values to newInstance, which passes them to the constructor in that same order.
 */
package card.input;

import app.date.DateProvider2;

import com.zalvara.payments.screens.pp2.mop.card.CardPaymentViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.payment.processor.CardPaymentHandler;
import app.dispatchers.DispatcherProvider;

public final class CardPaymentViewModelFactory implements Factory<CardPaymentViewModel> {

    private final Provider<CardPaymentHandler> repositoryProvider;

    /**
     * Supplies the DateProvider2, which is the second constructor argument.
     */
    private final Provider<DateProvider2> dispatcherProvider;

    /**
     * Supplies the DispatcherProvider, which is the third constructor argument.
     */
    private final Provider<DispatcherProvider> useCaseProvider;

    public CardPaymentViewModelFactory(
            Provider<CardPaymentHandler> provider,
            Provider<DateProvider2> provider2,
            Provider<DispatcherProvider> provider3) {
        this.repositoryProvider = provider;
        this.dispatcherProvider = provider2;
        this.useCaseProvider = provider3;
    }

    public static CardPaymentViewModelFactory create(
            Provider<CardPaymentHandler> provider,
            Provider<DateProvider2> provider2,
            Provider<DispatcherProvider> provider3) {
        return new CardPaymentViewModelFactory(provider, provider2, provider3);
    }

    public static CardPaymentViewModel newInstance(
            CardPaymentHandler cardPaymentHandler,
            DateProvider2 dateProvider,
            DispatcherProvider dispatcherProvider) {
        return new CardPaymentViewModel(cardPaymentHandler, dateProvider, dispatcherProvider);
    }

    @Override // javax.inject.Provider
    public CardPaymentViewModel get() {
        // Queries all three providers on every call, and their order must match newInstance's
        // parameters.
        return newInstance(
                this.repositoryProvider.get(),
                this.dispatcherProvider.get(),
                this.useCaseProvider.get());
    }
}
