/*
 * Supplies a ProfileForViewModel by resolving five dependencies (dispatchers, LookupApi,
 * RegInputDataHolder, RegPage1Tracker and DeviceCountryDetector) and passing them, with the
 * FeatureModule, to the module's provideLookupUseCase. get drives the injection path, and create
 * builds the factory from providers. The static provideMemberUseCase makes the module call and
 * applies the non-null check. Nothing is cached, so repeated get calls each reach the module
 * again.
 */
package app.di.factory2;

import app.dispatchers.DispatcherProvider;

import app.lookup.repository.LookupApi;

import javax.inject.Provider;

import devicecountry.DeviceCountryDetector;

import profilefor.ProfileForViewModel;

import registration.profile.RegInputDataHolder;

import tracking6.RegPage1Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidesMemberUseCaseFactory implements Factory<ProfileForViewModel> {
  private final FeatureModule module;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<LookupApi> lookupRepositoryProvider;

  private final Provider<RegInputDataHolder> regInputDataHolderProvider;

  private final Provider<RegPage1Tracker> regPage1TrackingProvider;

  private final Provider<DeviceCountryDetector> deviceCountryDetectorProvider;

  /**
   * Only stores the references; none of the providers is called here.
   */
  public ProvidesMemberUseCaseFactory(FeatureModule module,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<LookupApi> lookupRepositoryProvider,
      Provider<RegInputDataHolder> regInputDataHolderProvider,
      Provider<RegPage1Tracker> regPage1TrackingProvider,
      Provider<DeviceCountryDetector> deviceCountryDetectorProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
    this.regInputDataHolderProvider = regInputDataHolderProvider;
    this.regPage1TrackingProvider = regPage1TrackingProvider;
    this.deviceCountryDetectorProvider = deviceCountryDetectorProvider;
  }

  @Override
  public ProfileForViewModel get() {
    // The five providers are resolved left to right in the order provideLookupUseCase takes them,
    // each exactly once per get call.
    return provideMemberUseCase(module, dispatchersProvider.get(), lookupRepositoryProvider.get(), regInputDataHolderProvider.get(), regPage1TrackingProvider.get(), deviceCountryDetectorProvider.get());
  }

  public static ProvidesMemberUseCaseFactory create(FeatureModule module,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<LookupApi> lookupRepositoryProvider,
      Provider<RegInputDataHolder> regInputDataHolderProvider,
      Provider<RegPage1Tracker> regPage1TrackingProvider,
      Provider<DeviceCountryDetector> deviceCountryDetectorProvider) {
    return new ProvidesMemberUseCaseFactory(module, dispatchersProvider, lookupRepositoryProvider, regInputDataHolderProvider, regPage1TrackingProvider, deviceCountryDetectorProvider);
  }

  /**
   * A null return from the module surfaces as a NullPointerException from
   * Preconditions.checkNotNullFromProvides instead of a null view model reaching the caller.
   */
  public static ProfileForViewModel provideMemberUseCase(FeatureModule instance,
      DispatcherProvider dispatchers, LookupApi lookupRepository,
      RegInputDataHolder regInputDataHolder, RegPage1Tracker regPage1Tracking,
      DeviceCountryDetector deviceCountryDetector) {
    return Preconditions.checkNotNullFromProvides(instance.provideLookupUseCase(dispatchers, lookupRepository, regInputDataHolder, regPage1Tracking, deviceCountryDetector));
  }
}
