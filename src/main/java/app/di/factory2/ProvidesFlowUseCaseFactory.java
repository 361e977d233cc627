/*
 * Supplies a MissingDetailsViewModel by resolving a DispatcherProvider and a
 * CountryPhoneCodeRepository from their providers and handing them to the FeatureModule's
 * provideCountryPhoneCodeUseCase, which builds the object; a null result is rejected with a
 * NullPointerException.
 */
package app.di.factory2;

import app.dispatchers.DispatcherProvider;
import app.missingdetails.ui.MissingDetailsViewModel;

import countryphonecode.repository.CountryPhoneCodeRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidesFlowUseCaseFactory implements Factory<MissingDetailsViewModel> {
  private final FeatureModule module;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<CountryPhoneCodeRepository> countryPhoneCodeRepositoryProvider;

  public ProvidesFlowUseCaseFactory(FeatureModule module,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<CountryPhoneCodeRepository> countryPhoneCodeRepositoryProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.countryPhoneCodeRepositoryProvider = countryPhoneCodeRepositoryProvider;
  }

  @Override
  public MissingDetailsViewModel get() {
    // Both providers are resolved again on every call, dispatchers first, so no result is cached
    // here.
    return provideFlowUseCase(module, dispatchersProvider.get(), countryPhoneCodeRepositoryProvider.get());
  }

  public static ProvidesFlowUseCaseFactory create(FeatureModule module,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<CountryPhoneCodeRepository> countryPhoneCodeRepositoryProvider) {
    return new ProvidesFlowUseCaseFactory(module, dispatchersProvider, countryPhoneCodeRepositoryProvider);
  }

  /**
   * Static step used by get: calls the module with already resolved values and passes its result
   * through the non-null check.
   */
  public static MissingDetailsViewModel provideFlowUseCase(FeatureModule instance,
      DispatcherProvider dispatchers, CountryPhoneCodeRepository countryPhoneCodeRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideCountryPhoneCodeUseCase(dispatchers, countryPhoneCodeRepository));
  }
}
