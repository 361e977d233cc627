/*
 * Supplies a Page1PrefillViewModel through the FeatureModule's provideFullValidationUseCase,
 * passing it dispatchers, LookupApi, RegInputDataHolder, RegPage1Tracker, DeviceCountryDetector
 * and DateSubmitter. It needs the same providers as ProvidesMemberUseCaseFactory plus the
 * DateSubmitter. It also shares the RegInputDataHolder and DateSubmitter types with
 * ProvidesDateValidationUseCaseFactory; whether those providers hand out one shared instance is
 * decided where they are bound. get resolves the values, and the static method delegates and
 * checks for null.
 */
package app.di.factory2;

import app.dispatchers.DispatcherProvider;
import app.lookup.repository.LookupApi;
import app.registration.form.Page1PrefillViewModel;

import javax.inject.Provider;

import datesubmit.DateSubmitter;

import devicecountry.DeviceCountryDetector;

import registration.profile.RegInputDataHolder;

import tracking6.RegPage1Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidesPhoneVerificationUseCaseFactory implements Factory<Page1PrefillViewModel> {
  private final FeatureModule module;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<LookupApi> lookupRepositoryProvider;

  private final Provider<RegInputDataHolder> regInputDataHolderProvider;

  private final Provider<RegPage1Tracker> regPage1TrackingProvider;

  private final Provider<DeviceCountryDetector> deviceCountryDetectorProvider;

  private final Provider<DateSubmitter> dateSubmitterProvider;

  /**
   * Keeps provider references only; no dependency is created during construction.
   */
  public ProvidesPhoneVerificationUseCaseFactory(FeatureModule module,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<LookupApi> lookupRepositoryProvider,
      Provider<RegInputDataHolder> regInputDataHolderProvider,
      Provider<RegPage1Tracker> regPage1TrackingProvider,
      Provider<DeviceCountryDetector> deviceCountryDetectorProvider,
      Provider<DateSubmitter> dateSubmitterProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
    this.regInputDataHolderProvider = regInputDataHolderProvider;
    this.regPage1TrackingProvider = regPage1TrackingProvider;
    this.deviceCountryDetectorProvider = deviceCountryDetectorProvider;
    this.dateSubmitterProvider = dateSubmitterProvider;
  }

  @Override
  public Page1PrefillViewModel get() {
    // Resolves the six providers left to right, each once per call; an exception from any of them
    // stops construction before the module is reached.
    return providePhoneVerificationUseCase(module, dispatchersProvider.get(), lookupRepositoryProvider.get(), regInputDataHolderProvider.get(), regPage1TrackingProvider.get(), deviceCountryDetectorProvider.get(), dateSubmitterProvider.get());
  }

  public static ProvidesPhoneVerificationUseCaseFactory create(FeatureModule module,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<LookupApi> lookupRepositoryProvider,
      Provider<RegInputDataHolder> regInputDataHolderProvider,
      Provider<RegPage1Tracker> regPage1TrackingProvider,
      Provider<DeviceCountryDetector> deviceCountryDetectorProvider,
      Provider<DateSubmitter> dateSubmitterProvider) {
    return new ProvidesPhoneVerificationUseCaseFactory(module, dispatchersProvider, lookupRepositoryProvider, regInputDataHolderProvider, regPage1TrackingProvider, deviceCountryDetectorProvider, dateSubmitterProvider);
  }

  /**
   * Throws a NullPointerException through Preconditions.checkNotNullFromProvides if
   * provideFullValidationUseCase returns null.
   */
  public static Page1PrefillViewModel providePhoneVerificationUseCase(FeatureModule instance,
      DispatcherProvider dispatchers, LookupApi lookupRepository,
      RegInputDataHolder regInputDataHolder, RegPage1Tracker regPage1Tracking,
      DeviceCountryDetector deviceCountryDetector, DateSubmitter dateSubmitter) {
    return Preconditions.checkNotNullFromProvides(instance.provideFullValidationUseCase(dispatchers, lookupRepository, regInputDataHolder, regPage1Tracking, deviceCountryDetector, dateSubmitter));
  }
}
