/*
 * Supplies a RegPage1ViewModel by resolving sixteen dependencies and passing them, with the
 * FeatureModule, to provideRegisterUseCase; it is the widest factory here. Among them are an
 * ActionHandler and a RecaptchaTracker, the types that ProvidesPhoneNumberUseCaseFactory and
 * ProvidesLoggingUseCaseFactory supply. When those bindings come from these factories, building
 * this object runs them first. The constructor and create store providers, get resolves all of
 * them, and the static provideRegistrationUseCase calls the module and rejects a null result.
 * Nothing is cached here, so each get call resolves all sixteen providers again.
 */
package app.di.factory2;

import app.dispatchers.DispatcherProvider;
import app.form2.RegPage1ViewModel;
import app.prefs.LocalStorage;
import app.actions2.ActionHandler;
import app.shortlink.ShortCodeResolver;

import auth.AuthSession;

import com.zalvara.kmm.core.helpers.logging.ILogger;
import com.zalvara.kmm.members.registration.domain.usecase.email_validator.IEmailValidator;
import com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator.IPhoneNumberValidator;

import countryphonecode.repository.CountryPhoneCodeRepository;

import javax.inject.Provider;

import deviceconstants.DeviceConstants;

import devicecountry.DeviceCountryDetector;

import recaptchaguard.GuardRecaptcha;

import recaptcha.tracking.RecaptchaTracker;

import registration.profile.RegisterProfileRepository;
import registration.profile.RegInputDataHolder;

import tracking6.RegPage1Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidesRegistrationUseCaseFactory implements Factory<RegPage1ViewModel> {
  /**
   * The module receives all sixteen values in one call, so adding or removing a dependency means
   * changing the fields, the constructor, create, get and provideRegistrationUseCase together, in
   * one consistent order.
   */
  private final FeatureModule module;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<CountryPhoneCodeRepository> countryPhoneCodeRepositoryProvider;

  private final Provider<IPhoneNumberValidator> phoneNumberValidatorProvider;

  private final Provider<IEmailValidator> emailValidatorProvider;

  private final Provider<RegisterProfileRepository> registerProfileRepositoryProvider;

  private final Provider<RegInputDataHolder> regInputDataHolderProvider;

  private final Provider<DeviceCountryDetector> deviceCountryDetectorProvider;

  private final Provider<RegPage1Tracker> regPage1TrackingProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<DeviceConstants> deviceConstantsProvider;

  private final Provider<AuthSession> authSessionProvider;

  /**
   * Resolved on every get call, so whatever backs this provider runs each time this view model is
   * built.
   */
  private final Provider<ActionHandler> actionHandlerProvider;

  /**
   * The resolved GuardRecaptcha is handed to the module through the parameter named
   * recaptchaHelper.
   */
  private final Provider<GuardRecaptcha> guardRecaptchaProvider;

  private final Provider<RecaptchaTracker> recaptchaTrackerProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<ShortCodeResolver> shortCodeResolverProvider;

  /**
   * Every parameter has a distinct Provider type, so a reordering mistake here fails to compile
   * rather than wiring the wrong dependency.
   */
  public ProvidesRegistrationUseCaseFactory(FeatureModule module,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<CountryPhoneCodeRepository> countryPhoneCodeRepositoryProvider,
      Provider<IPhoneNumberValidator> phoneNumberValidatorProvider,
      Provider<IEmailValidator> emailValidatorProvider,
      Provider<RegisterProfileRepository> registerProfileRepositoryProvider,
      Provider<RegInputDataHolder> regInputDataHolderProvider,
      Provider<DeviceCountryDetector> deviceCountryDetectorProvider,
      Provider<RegPage1Tracker> regPage1TrackingProvider,
      Provider<ILogger> loggerProvider,
      Provider<DeviceConstants> deviceConstantsProvider,
      Provider<AuthSession> authSessionProvider,
      Provider<ActionHandler> actionHandlerProvider,
      Provider<GuardRecaptcha> guardRecaptchaProvider,
      Provider<RecaptchaTracker> recaptchaTrackerProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<ShortCodeResolver> shortCodeResolverProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.countryPhoneCodeRepositoryProvider = countryPhoneCodeRepositoryProvider;
    this.phoneNumberValidatorProvider = phoneNumberValidatorProvider;
    this.emailValidatorProvider = emailValidatorProvider;
    this.registerProfileRepositoryProvider = registerProfileRepositoryProvider;
    this.regInputDataHolderProvider = regInputDataHolderProvider;
    this.deviceCountryDetectorProvider = deviceCountryDetectorProvider;
    this.regPage1TrackingProvider = regPage1TrackingProvider;
    this.loggerProvider = loggerProvider;
    this.deviceConstantsProvider = deviceConstantsProvider;
    this.authSessionProvider = authSessionProvider;
    this.actionHandlerProvider = actionHandlerProvider;
    this.guardRecaptchaProvider = guardRecaptchaProvider;
    this.recaptchaTrackerProvider = recaptchaTrackerProvider;
    this.localStorageProvider = localStorageProvider;
    this.shortCodeResolverProvider = shortCodeResolverProvider;
  }

  @Override
  public RegPage1ViewModel get() {
    // Resolves the sixteen providers left to right in the parameter order of
    // provideRegistrationUseCase; if any throws, the rest are not resolved and the module is not
    // called.
    return provideRegistrationUseCase(module, dispatchersProvider.get(), countryPhoneCodeRepositoryProvider.get(), phoneNumberValidatorProvider.get(), emailValidatorProvider.get(), registerProfileRepositoryProvider.get(), regInputDataHolderProvider.get(), deviceCountryDetectorProvider.get(), regPage1TrackingProvider.get(), loggerProvider.get(), deviceConstantsProvider.get(), authSessionProvider.get(), actionHandlerProvider.get(), guardRecaptchaProvider.get(), recaptchaTrackerProvider.get(), localStorageProvider.get(), shortCodeResolverProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same parameter order.
   */
  public static ProvidesRegistrationUseCaseFactory create(FeatureModule module,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<CountryPhoneCodeRepository> countryPhoneCodeRepositoryProvider,
      Provider<IPhoneNumberValidator> phoneNumberValidatorProvider,
      Provider<IEmailValidator> emailValidatorProvider,
      Provider<RegisterProfileRepository> registerProfileRepositoryProvider,
      Provider<RegInputDataHolder> regInputDataHolderProvider,
      Provider<DeviceCountryDetector> deviceCountryDetectorProvider,
      Provider<RegPage1Tracker> regPage1TrackingProvider, Provider<ILogger> loggerProvider,
      Provider<DeviceConstants> deviceConstantsProvider, Provider<AuthSession> authSessionProvider,
      Provider<ActionHandler> actionHandlerProvider,
      Provider<GuardRecaptcha> guardRecaptchaProvider,
      Provider<RecaptchaTracker> recaptchaTrackerProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<ShortCodeResolver> shortCodeResolverProvider) {
    return new ProvidesRegistrationUseCaseFactory(module, dispatchersProvider, countryPhoneCodeRepositoryProvider, phoneNumberValidatorProvider, emailValidatorProvider, registerProfileRepositoryProvider, regInputDataHolderProvider, deviceCountryDetectorProvider, regPage1TrackingProvider, loggerProvider, deviceConstantsProvider, authSessionProvider, actionHandlerProvider, guardRecaptchaProvider, recaptchaTrackerProvider, localStorageProvider, shortCodeResolverProvider);
  }

  /**
   * Accepts resolved values so the module call can be made without providers;
   * Preconditions.checkNotNullFromProvides throws a NullPointerException when
   * provideRegisterUseCase returns null.
   */
  public static RegPage1ViewModel provideRegistrationUseCase(FeatureModule instance,
      DispatcherProvider dispatchers, CountryPhoneCodeRepository countryPhoneCodeRepository,
      IPhoneNumberValidator phoneNumberValidator, IEmailValidator emailValidator,
      RegisterProfileRepository registerProfileRepository,
      RegInputDataHolder regInputDataHolder, DeviceCountryDetector deviceCountryDetector,
      RegPage1Tracker regPage1Tracking, ILogger logger, DeviceConstants deviceConstants,
      AuthSession authSession, ActionHandler actionHandler, GuardRecaptcha recaptchaHelper,
      RecaptchaTracker recaptchaTracker, LocalStorage localStorage,
      ShortCodeResolver shortCodeResolver) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegisterUseCase(dispatchers, countryPhoneCodeRepository, phoneNumberValidator, emailValidator, registerProfileRepository, regInputDataHolder, deviceCountryDetector, regPage1Tracking, logger, deviceConstants, authSession, actionHandler, recaptchaHelper, recaptchaTracker, localStorage, shortCodeResolver));
  }
}
