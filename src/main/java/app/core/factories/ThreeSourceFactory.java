/*
 * Produces IncomeFilterViewModel instances from three providers that all yield IncomeDelegate.
 * Because the three share one type, only their position tells them apart. get resolves first,
 * second and third in that order, and newInstance passes them to the constructor in the same
 * order.
 */
package app.core.factories;

import dagger.internal.Factory;

import javax.inject.Provider;

import income.IncomeDelegate;

public final class ThreeSourceFactory implements Factory<IncomeFilterViewModel> {
  private final Provider<IncomeDelegate> firstProvider;

  private final Provider<IncomeDelegate> secondProvider;

  private final Provider<IncomeDelegate> thirdProvider;

  public ThreeSourceFactory(Provider<IncomeDelegate> firstProvider,
      Provider<IncomeDelegate> secondProvider, Provider<IncomeDelegate> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public IncomeFilterViewModel get() {
    // Swapping these arguments would still compile, so the order must be kept by hand.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }

  public static ThreeSourceFactory create(Provider<IncomeDelegate> firstProvider,
      Provider<IncomeDelegate> secondProvider, Provider<IncomeDelegate> thirdProvider) {
    return new ThreeSourceFactory(firstProvider, secondProvider, thirdProvider);
  }

  public static IncomeFilterViewModel newInstance(IncomeDelegate first, IncomeDelegate second,
      IncomeDelegate third) {
    return new IncomeFilterViewModel(first, second, third);
  }
}
