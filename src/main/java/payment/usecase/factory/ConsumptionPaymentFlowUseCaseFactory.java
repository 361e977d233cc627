/*
 * Dagger factory for ConsumptionPaymentFlowUseCase. create only wraps the PaymentSessionState
 * provider, so nothing is resolved when the factory is built. Each get call reads the provider
 * again and passes the result to newInstance, which calls the constructor directly, so every get
 * returns a new use case instance.
 */
package payment.usecase.factory;

import com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;
import payment.state.PaymentSessionState;

public final class ConsumptionPaymentFlowUseCaseFactory implements Factory<ConsumptionPaymentFlowUseCase> {
  private final Provider<PaymentSessionState> repositoryProvider;

  public ConsumptionPaymentFlowUseCaseFactory(Provider<PaymentSessionState> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static ConsumptionPaymentFlowUseCaseFactory create(
      Provider<PaymentSessionState> repositoryProvider) {
    return new ConsumptionPaymentFlowUseCaseFactory(repositoryProvider);
  }

  public static ConsumptionPaymentFlowUseCase newInstance(PaymentSessionState repository) {
    return new ConsumptionPaymentFlowUseCase(repository);
  }

  @Override
  public ConsumptionPaymentFlowUseCase get() {
    return newInstance(repositoryProvider.get());
  }
}
