/*
 * Supplies an IncomeRangePairResolver by resolving a MemberRepository and an IxbeNorRepository and
 * passing both to the IxbeNorModule's provideIncomeDisplayValueUseCase. Resolution happens per
 * get() call, in that order.
 */
package app.di;

import app.member.profile.MemberRepository;
import app.norsalio.datasource.IxbeNorRepository;
import app.norsalio.usecase.IncomeRangePairResolver;

import javax.inject.Provider;

public final class ConfigFactory implements dagger.internal.Factory<IncomeRangePairResolver> {
  private final IxbeNorModule component;

  /**
   * Resolved first in get(); its value reaches the module as incomeRepository.
   */
  private final Provider<MemberRepository> firstProvider;

  /**
   * Resolved second; its value reaches the module as preferenceRepository. That IxbeNorRepository
   * comes from a provider such as the one AggregateModuleFactory backs.
   */
  private final Provider<IxbeNorRepository> secondProvider;

  public ConfigFactory(IxbeNorModule component,
      Provider<MemberRepository> firstProvider,
      Provider<IxbeNorRepository> secondProvider) {
    this.component = component;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static ConfigFactory create(IxbeNorModule component,
      Provider<MemberRepository> firstProvider,
      Provider<IxbeNorRepository> secondProvider) {
    return new ConfigFactory(component, firstProvider, secondProvider);
  }

  /**
   * Argument order matters only by type, since the two parameters have different types. A null
   * from the module throws a NullPointerException through checkNotNullFromProvides.
   */
  public static IncomeRangePairResolver proxyProvide(IxbeNorModule component,
      MemberRepository incomeRepository,
      IxbeNorRepository preferenceRepository) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(component.provideIncomeDisplayValueUseCase(incomeRepository, preferenceRepository));
  }

  @Override
  public IncomeRangePairResolver get() {
    // If firstProvider throws, secondProvider is never resolved, because Java evaluates the
    // arguments left to right.
    return proxyProvide(component, firstProvider.get(), secondProvider.get());
  }
}
