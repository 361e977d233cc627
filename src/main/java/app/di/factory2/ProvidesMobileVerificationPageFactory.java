/*
 * Supplies a VerifyMobileNoViewModel by resolving eight dependencies and passing them, with the
 * FeatureModule, to provideMobileVerificationPresenter. Among them are the mobile registration
 * API, the country phone code repository, the phone number validator and the label provider. The
 * constructor and create only store providers, get resolves them, and the static
 * provideMobileVerificationPage makes the module call and rejects a null result. The factory keeps
 * no state beyond these references, so each get call resolves every provider again and asks the
 * module again.
 */
package app.di.factory2;

import app.dispatchers.DispatcherProvider;

import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider;
import com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator.IPhoneNumberValidator;
import com.zalvara.kmm.members.registration_redesign.presentation.page_mobile_verification.VerifyMobileNoViewModel;

import countryphonecode.repository.CountryPhoneCodeRepository;

import javax.inject.Provider;

import registration.mobile.MobileRegistrationApi;

import devicecountry.DeviceCountryDetector;

import registration.profile.RegInputDataHolder;

import tracking6.RegPage1Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidesMobileVerificationPageFactory implements Factory<VerifyMobileNoViewModel> {
  /**
   * The module whose provideMobileVerificationPresenter builds the result; it is used directly,
   * never wrapped in a provider.
   */
  private final FeatureModule module;

  private final Provider<MobileRegistrationApi> mobileRegistrationApiProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<CountryPhoneCodeRepository> countryPhoneCodeRepositoryProvider;

  private final Provider<IPhoneNumberValidator> phoneNumberValidatorProvider;

  private final Provider<RegInputDataHolder> regInputDataHolderProvider;

  private final Provider<DeviceCountryDetector> deviceCountryDetectorProvider;

  private final Provider<RegPage1Tracker> regPage1TrackingProvider;

  private final Provider<IRegLabelProvider> regLabelProvider;

  /**
   * Argument order here matches create and the field list; the providers are stored without being
   * called.
   */
  public ProvidesMobileVerificationPageFactory(FeatureModule module,
      Provider<MobileRegistrationApi> mobileRegistrationApiProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<CountryPhoneCodeRepository> countryPhoneCodeRepositoryProvider,
      Provider<IPhoneNumberValidator> phoneNumberValidatorProvider,
      Provider<RegInputDataHolder> regInputDataHolderProvider,
      Provider<DeviceCountryDetector> deviceCountryDetectorProvider,
      Provider<RegPage1Tracker> regPage1TrackingProvider,
      Provider<IRegLabelProvider> regLabelProvider) {
    this.module = module;
    this.mobileRegistrationApiProvider = mobileRegistrationApiProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.countryPhoneCodeRepositoryProvider = countryPhoneCodeRepositoryProvider;
    this.phoneNumberValidatorProvider = phoneNumberValidatorProvider;
    this.regInputDataHolderProvider = regInputDataHolderProvider;
    this.deviceCountryDetectorProvider = deviceCountryDetectorProvider;
    this.regPage1TrackingProvider = regPage1TrackingProvider;
    this.regLabelProvider = regLabelProvider;
  }

  @Override
  public VerifyMobileNoViewModel get() {
    // Resolution follows the parameter order of provideMobileVerificationPage: API, dispatchers,
    // repository, validator, data holder, country detector, tracker, label provider. If any
    // provider throws, later providers are not resolved and the module is not called.
    return provideMobileVerificationPage(module, mobileRegistrationApiProvider.get(), dispatchersProvider.get(), countryPhoneCodeRepositoryProvider.get(), phoneNumberValidatorProvider.get(), regInputDataHolderProvider.get(), deviceCountryDetectorProvider.get(), regPage1TrackingProvider.get(), regLabelProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, with the same parameter order.
   */
  public static ProvidesMobileVerificationPageFactory create(FeatureModule module,
      Provider<MobileRegistrationApi> mobileRegistrationApiProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<CountryPhoneCodeRepository> countryPhoneCodeRepositoryProvider,
      Provider<IPhoneNumberValidator> phoneNumberValidatorProvider,
      Provider<RegInputDataHolder> regInputDataHolderProvider,
      Provider<DeviceCountryDetector> deviceCountryDetectorProvider,
      Provider<RegPage1Tracker> regPage1TrackingProvider,
      Provider<IRegLabelProvider> regLabelProvider) {
    return new ProvidesMobileVerificationPageFactory(module, mobileRegistrationApiProvider, dispatchersProvider, countryPhoneCodeRepositoryProvider, phoneNumberValidatorProvider, regInputDataHolderProvider, deviceCountryDetectorProvider, regPage1TrackingProvider, regLabelProvider);
  }

  /**
   * Takes already resolved values so it can be used without providers;
   * Preconditions.checkNotNullFromProvides turns a null from the module into a
   * NullPointerException.
   */
  public static VerifyMobileNoViewModel provideMobileVerificationPage(FeatureModule instance,
      MobileRegistrationApi mobileRegistrationApi, DispatcherProvider dispatchers,
      CountryPhoneCodeRepository countryPhoneCodeRepository,
      IPhoneNumberValidator phoneNumberValidator, RegInputDataHolder regInputDataHolder,
      DeviceCountryDetector deviceCountryDetector, RegPage1Tracker regPage1Tracking,
      IRegLabelProvider regLabelProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideMobileVerificationPresenter(mobileRegistrationApi, dispatchers, countryPhoneCodeRepository, phoneNumberValidator, regInputDataHolder, deviceCountryDetector, regPage1Tracking, regLabelProvider));
  }
}
