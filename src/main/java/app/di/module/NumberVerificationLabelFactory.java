/*
 * Adapts the concrete NumberVerificationLabelProvider to the INumberVerificationLabelProvider
 * interface by passing it through NumberVerificationModule.provideNumberVerificationLabelProvider.
 * Each get resolves the concrete provider again, and create rejects a null result.
 */
package app.di.module;

import com.zalvara.kmm.members.number_verification.domain.usecase.label_provider.INumberVerificationLabelProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mobileverification.NumberVerificationLabelProvider;

public final class NumberVerificationLabelFactory implements Factory<INumberVerificationLabelProvider> {
  private final NumberVerificationModule module;

  /**
   * Holds the concrete class; its instance is the only input the module method receives.
   */
  private final Provider<NumberVerificationLabelProvider> labelProvider;

  public NumberVerificationLabelFactory(
      NumberVerificationModule module,
      Provider<NumberVerificationLabelProvider> labelProvider) {
    this.module = module;
    this.labelProvider = labelProvider;
  }

  @Override
  public INumberVerificationLabelProvider get() {
    return create(module, labelProvider.get());
  }

  public static NumberVerificationLabelFactory of(
      NumberVerificationModule module,
      Provider<NumberVerificationLabelProvider> labelProvider) {
    return new NumberVerificationLabelFactory(module, labelProvider);
  }

  public static INumberVerificationLabelProvider create(
      NumberVerificationModule module,
      NumberVerificationLabelProvider labelProvider) {
    // A null from the module method throws NullPointerException instead of yielding a null label
    // provider.
    return Preconditions.checkNotNullFromProvides(module.provideNumberVerificationLabelProvider(labelProvider));
  }
}
