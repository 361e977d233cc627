/*
 * Builds a DateValidationViewModel for injection by resolving six dependencies from their
 * providers and passing them, with the FeatureModule, to the module's provideDateSubmitUseCase
 * method. The instance get method is the injection path, and create is a static way to build the
 * factory from providers. The static provideDateValidationUseCase is the step that get uses to
 * call the module and reject a null result. The factory holds only the module and the providers
 * and caches nothing, so each get call goes back to the module.
 */
package app.di.factory2;

import app.dispatchers.DispatcherProvider;
import app.form.DateValidationViewModel;

import app.lookup.repository.LookupApi;

import com.zalvara.kmm.members.registration.domain.usecase.date_validator.IDateValidator;

import javax.inject.Provider;

import datesubmit.DateSubmitter;

import registration.profile.RegInputDataHolder;

import tracking6.RegPage1Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidesDateValidationUseCaseFactory implements Factory<DateValidationViewModel> {
  /**
   * The module whose provideDateSubmitUseCase method builds the view model; it is used as given
   * and never resolved through a provider.
   */
  private final FeatureModule module;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<RegInputDataHolder> regInputDataHolderProvider;

  private final Provider<RegPage1Tracker> regPage1TrackingProvider;

  private final Provider<IDateValidator> dateValidatorProvider;

  private final Provider<LookupApi> lookupRepositoryProvider;

  private final Provider<DateSubmitter> dateSubmitterProvider;

  /**
   * Stores the module and the providers without calling any of them, so no dependency is resolved
   * until get runs.
   */
  public ProvidesDateValidationUseCaseFactory(FeatureModule module,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<RegInputDataHolder> regInputDataHolderProvider,
      Provider<RegPage1Tracker> regPage1TrackingProvider,
      Provider<IDateValidator> dateValidatorProvider,
      Provider<LookupApi> lookupRepositoryProvider,
      Provider<DateSubmitter> dateSubmitterProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.regInputDataHolderProvider = regInputDataHolderProvider;
    this.regPage1TrackingProvider = regPage1TrackingProvider;
    this.dateValidatorProvider = dateValidatorProvider;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
    this.dateSubmitterProvider = dateSubmitterProvider;
  }

  @Override
  public DateValidationViewModel get() {
    // Resolves each provider once per call, left to right in the order the module method expects,
    // then delegates; a provider that throws stops construction before the module is called.
    return provideDateValidationUseCase(module, dispatchersProvider.get(), regInputDataHolderProvider.get(), regPage1TrackingProvider.get(), dateValidatorProvider.get(), lookupRepositoryProvider.get(), dateSubmitterProvider.get());
  }

  public static ProvidesDateValidationUseCaseFactory create(FeatureModule module,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<RegInputDataHolder> regInputDataHolderProvider,
      Provider<RegPage1Tracker> regPage1TrackingProvider,
      Provider<IDateValidator> dateValidatorProvider,
      Provider<LookupApi> lookupRepositoryProvider,
      Provider<DateSubmitter> dateSubmitterProvider) {
    return new ProvidesDateValidationUseCaseFactory(module, dispatchersProvider, regInputDataHolderProvider, regPage1TrackingProvider, dateValidatorProvider, lookupRepositoryProvider, dateSubmitterProvider);
  }

  /**
   * Static so callers that already hold resolved instances can skip the providers;
   * Preconditions.checkNotNullFromProvides throws a NullPointerException if the module method
   * returns null, so callers never receive null.
   */
  public static DateValidationViewModel provideDateValidationUseCase(FeatureModule instance,
      DispatcherProvider dispatchers, RegInputDataHolder regInputDataHolder,
      RegPage1Tracker regPage1Tracking, IDateValidator dateValidator, LookupApi lookupRepository,
      DateSubmitter dateSubmitter) {
    return Preconditions.checkNotNullFromProvides(instance.provideDateSubmitUseCase(dispatchers, regInputDataHolder, regPage1Tracking, dateValidator, lookupRepository, dateSubmitter));
  }
}
