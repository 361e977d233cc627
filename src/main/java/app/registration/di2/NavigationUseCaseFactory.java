/*
 * Assembles a RegPage2x3CaseBViewModel from fifteen dependencies and passes them, with the stored
 * module, to provideRegPage3Interactor. Among them are a DraftBackupStore, LocalBackupStore and
 * LocalRestoreStore, a CountryPhoneCodeRepository, a RegistrationSubmitter, and the
 * app.registration.validation.RegistrationValidator type that PhoneValidationUseCaseFactory in
 * this package produces. The constructor only stores the providers. get() resolves each one and
 * hands the results to the static provideNavigationUseCase, which null-checks the module result.
 * Nothing is cached here, so each get() reaches the module again.
 */
package app.registration.di2;

import app.actions2.ActionHandler;
import app.dispatchers.DispatcherProvider;
import app.lookup.repository.LookupApi;
import app.recaptcha.GuardRecaptcha;
import app.registration.draft2.DraftBackupStore;
import app.registration.redesign.RegPage2x3CaseBViewModel;
import app.registration.submit.RegistrationSubmitter;
import app.registration.validation.RegistrationValidator;
import app.registration2.RegistrationApi;
import app.registration3.LocalBackupStore;
import auth.AuthSession;
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider;
import countryphonecode.repository.CountryPhoneCodeRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import registration.fieldfill.LocalRestoreStore;
import registration.profile.RegInputDataHolder;
import tracking6.RegPage1Tracker;

import javax.inject.Provider;

/**
 * Dagger Factory for RegPage2x3CaseBViewModel; all fields are final and set once.
 */
public final class NavigationUseCaseFactory implements Factory<RegPage2x3CaseBViewModel> {
  private final RegistrationModule module;

  private final Provider<DispatcherProvider> sessionProvider;

  /**
   * Yields the IRegLabelProvider, the type LabelProviderFactory produces.
   */
  private final Provider<IRegLabelProvider> labelProvider;

  private final Provider<RegInputDataHolder> inputDataHolderProvider;

  private final Provider<LookupApi> lookupApiProvider;

  /**
   * Yields the RegistrationValidator from app.registration.validation, not the
   * registration.validation2 class of the same simple name that LabelUseCaseFactory takes.
   */
  private final Provider<RegistrationValidator> registrationValidatorProvider;

  /**
   * firstStepProvider yields the DraftBackupStore and secondStepProvider the LocalBackupStore.
   * They reach the module sixth and seventh, just before the LocalRestoreStore.
   */
  private final Provider<DraftBackupStore> firstStepProvider;

  private final Provider<LocalBackupStore> secondStepProvider;

  private final Provider<LocalRestoreStore> localRestoreStoreProvider;

  /**
   * Yields the AuthSession, passed ninth to the module method.
   */
  private final Provider<AuthSession> preferenceProvider;

  private final Provider<RegPage1Tracker> trackerProvider;

  private final Provider<CountryPhoneCodeRepository> countryPhoneCodeRepositoryProvider;

  private final Provider<RegistrationApi> registrationApiProvider;

  private final Provider<RegistrationSubmitter> submitterProvider;

  private final Provider<ActionHandler> actionHandlerProvider;

  private final Provider<GuardRecaptcha> guardRecaptchaProvider;

  /**
   * Stores the fifteen providers without calling or null-checking them.
   */
  public NavigationUseCaseFactory(RegistrationModule module,
      Provider<DispatcherProvider> sessionProvider,
      Provider<IRegLabelProvider> labelProvider, Provider<RegInputDataHolder> inputDataHolderProvider,
      Provider<LookupApi> lookupApiProvider, Provider<RegistrationValidator> registrationValidatorProvider,
      Provider<DraftBackupStore> firstStepProvider,
      Provider<LocalBackupStore> secondStepProvider,
      Provider<LocalRestoreStore> localRestoreStoreProvider, Provider<AuthSession> preferenceProvider,
      Provider<RegPage1Tracker> trackerProvider, Provider<CountryPhoneCodeRepository> countryPhoneCodeRepositoryProvider,
      Provider<RegistrationApi> registrationApiProvider, Provider<RegistrationSubmitter> submitterProvider,
      Provider<ActionHandler> actionHandlerProvider, Provider<GuardRecaptcha> guardRecaptchaProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.labelProvider = labelProvider;
    this.inputDataHolderProvider = inputDataHolderProvider;
    this.lookupApiProvider = lookupApiProvider;
    this.registrationValidatorProvider = registrationValidatorProvider;
    this.firstStepProvider = firstStepProvider;
    this.secondStepProvider = secondStepProvider;
    this.localRestoreStoreProvider = localRestoreStoreProvider;
    this.preferenceProvider = preferenceProvider;
    this.trackerProvider = trackerProvider;
    this.countryPhoneCodeRepositoryProvider = countryPhoneCodeRepositoryProvider;
    this.registrationApiProvider = registrationApiProvider;
    this.submitterProvider = submitterProvider;
    this.actionHandlerProvider = actionHandlerProvider;
    this.guardRecaptchaProvider = guardRecaptchaProvider;
  }

  /**
   * Equivalent to the constructor with the same arguments in the same order.
   */
  public static NavigationUseCaseFactory create(RegistrationModule module,
      Provider<DispatcherProvider> sessionProvider,
      Provider<IRegLabelProvider> labelProvider, Provider<RegInputDataHolder> inputDataHolderProvider,
      Provider<LookupApi> lookupApiProvider, Provider<RegistrationValidator> registrationValidatorProvider,
      Provider<DraftBackupStore> firstStepProvider,
      Provider<LocalBackupStore> secondStepProvider,
      Provider<LocalRestoreStore> localRestoreStoreProvider, Provider<AuthSession> preferenceProvider,
      Provider<RegPage1Tracker> trackerProvider, Provider<CountryPhoneCodeRepository> countryPhoneCodeRepositoryProvider,
      Provider<RegistrationApi> registrationApiProvider, Provider<RegistrationSubmitter> submitterProvider,
      Provider<ActionHandler> actionHandlerProvider, Provider<GuardRecaptcha> guardRecaptchaProvider) {
    return new NavigationUseCaseFactory(module, sessionProvider, labelProvider, inputDataHolderProvider, lookupApiProvider, registrationValidatorProvider, firstStepProvider, secondStepProvider, localRestoreStoreProvider, preferenceProvider, trackerProvider, countryPhoneCodeRepositoryProvider, registrationApiProvider, submitterProvider, actionHandlerProvider, guardRecaptchaProvider);
  }

  /**
   * Builds from already resolved instances. get() calls it too, so the null check covers both
   * paths. Arguments after module go to provideRegPage3Interactor in the order received.
   */
  public static RegPage2x3CaseBViewModel provideNavigationUseCase(RegistrationModule module,
      DispatcherProvider sessionProvider, IRegLabelProvider labelProvider,
      RegInputDataHolder inputDataHolderProvider, LookupApi lookupApiProvider,
      RegistrationValidator registrationValidatorProvider, DraftBackupStore firstStepProvider,
      LocalBackupStore secondStepProvider, LocalRestoreStore localRestoreStoreProvider,
      AuthSession preferenceProvider, RegPage1Tracker trackerProvider,
      CountryPhoneCodeRepository countryPhoneCodeRepositoryProvider, RegistrationApi registrationApiProvider,
      RegistrationSubmitter submitterProvider, ActionHandler actionHandlerProvider, GuardRecaptcha guardRecaptchaProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null and
    // otherwise returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(module.provideRegPage3Interactor(sessionProvider, labelProvider, inputDataHolderProvider, lookupApiProvider, registrationValidatorProvider, firstStepProvider, secondStepProvider, localRestoreStoreProvider, preferenceProvider, trackerProvider, countryPhoneCodeRepositoryProvider, registrationApiProvider, submitterProvider, actionHandlerProvider, guardRecaptchaProvider));
  }

  /**
   * Calls each provider's get() exactly once per call, in argument order. An exception from one
   * provider skips the remaining providers and the module.
   */
  @Override
  public RegPage2x3CaseBViewModel get() {
    return provideNavigationUseCase(module, sessionProvider.get(), labelProvider.get(), inputDataHolderProvider.get(), lookupApiProvider.get(), registrationValidatorProvider.get(), firstStepProvider.get(), secondStepProvider.get(), localRestoreStoreProvider.get(), preferenceProvider.get(), trackerProvider.get(), countryPhoneCodeRepositoryProvider.get(), registrationApiProvider.get(), submitterProvider.get(), actionHandlerProvider.get(), guardRecaptchaProvider.get());
  }
}
