/*
 * Supplies Reg2x2ViewModel instances by passing sixteen dependencies to
 * RegistrationModule.provideReg2x2ViewModel. Construction, directly or through create, only stores
 * the module and one Provider per dependency, so nothing is resolved until get(). Each get() pulls
 * a value from every Provider and funnels them through newInstance, which rejects a null result
 * from the module method; newInstance can also be called with objects already in hand. No instance
 * is cached here, so repeated get() calls invoke the module method each time.
 */
package registration.di;

import app.dispatchers.DispatcherProvider;
import app.lookup.repository.LookupApi;
import app.mapper2.Reg2x2ViewModel;
import app.recaptcha.GuardRecaptcha;
import app.registration.draft.DraftBackupRepository;
import app.registration.local.LocalBackupRepository;
import app.registration.submit.RegistrationSubmitter;
import app.registration.validation2.RegistrationValidator;
import app.actions2.ActionHandler;
import app.registration2.RegistrationApi;
import auth.AuthSession;
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider;
import com.zalvara.kmm.members.registration.domain.usecase.qualification_level.IQualificationLevelFinderUsercase;
import countryphonecode.repository.CountryPhoneCodeRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import registration.inputmapping.RegInputActionMapper;
import registration.profile.RegInputDataHolder;
import tracking6.RegPage1Tracker;

public final class FormUseCaseFactory implements Factory<Reg2x2ViewModel> {
  /**
   * The module whose provide method builds the view model; it is the only field that is not a
   * Provider.
   */
  private final RegistrationModule module;

  /**
   * Each Provider field is kept unresolved, so its value is fetched only when get() runs.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<IRegLabelProvider> labelProvider;

  /**
   * Other factories in this package also take a RegInputDataHolder Provider; whether they see one
   * shared instance depends on how the graph scopes it.
   */
  private final Provider<RegInputDataHolder> regInputDataHolder;

  private final Provider<LookupApi> lookupApi;

  private final Provider<IQualificationLevelFinderUsercase> qualificationLevelFinder;

  private final Provider<RegistrationValidator> validator;

  private final Provider<DraftBackupRepository> draftBackup;

  private final Provider<LocalBackupRepository> localBackup;

  private final Provider<RegInputActionMapper> regInputActionMapper;

  private final Provider<AuthSession> authSession;

  private final Provider<RegPage1Tracker> regPage1Tracker;

  private final Provider<CountryPhoneCodeRepository> countryPhoneCodeRepository;

  private final Provider<RegistrationApi> registrationApi;

  private final Provider<RegistrationSubmitter> registrationSubmitter;

  private final Provider<ActionHandler> actionHandler;

  private final Provider<GuardRecaptcha> guardRecaptcha;

  /**
   * Stores the arguments as given, with no null checks; a null Provider fails only later, when
   * get() calls it.
   */
  public FormUseCaseFactory(RegistrationModule module,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<IRegLabelProvider> labelProvider, Provider<RegInputDataHolder> regInputDataHolder,
      Provider<LookupApi> lookupApi,
      Provider<IQualificationLevelFinderUsercase> qualificationLevelFinder,
      Provider<RegistrationValidator> validator, Provider<DraftBackupRepository> draftBackup,
      Provider<LocalBackupRepository> localBackup,
      Provider<RegInputActionMapper> regInputActionMapper, Provider<AuthSession> authSession,
      Provider<RegPage1Tracker> regPage1Tracker,
      Provider<CountryPhoneCodeRepository> countryPhoneCodeRepository,
      Provider<RegistrationApi> registrationApi,
      Provider<RegistrationSubmitter> registrationSubmitter, Provider<ActionHandler> actionHandler,
      Provider<GuardRecaptcha> guardRecaptcha) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.labelProvider = labelProvider;
    this.regInputDataHolder = regInputDataHolder;
    this.lookupApi = lookupApi;
    this.qualificationLevelFinder = qualificationLevelFinder;
    this.validator = validator;
    this.draftBackup = draftBackup;
    this.localBackup = localBackup;
    this.regInputActionMapper = regInputActionMapper;
    this.authSession = authSession;
    this.regPage1Tracker = regPage1Tracker;
    this.countryPhoneCodeRepository = countryPhoneCodeRepository;
    this.registrationApi = registrationApi;
    this.registrationSubmitter = registrationSubmitter;
    this.actionHandler = actionHandler;
    this.guardRecaptcha = guardRecaptcha;
  }

  /**
   * Static counterpart of the constructor with the identical parameter list, returning a new
   * factory on each call.
   */
  public static FormUseCaseFactory create(RegistrationModule module,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<IRegLabelProvider> labelProvider, Provider<RegInputDataHolder> regInputDataHolder,
      Provider<LookupApi> lookupApi,
      Provider<IQualificationLevelFinderUsercase> qualificationLevelFinder,
      Provider<RegistrationValidator> validator, Provider<DraftBackupRepository> draftBackup,
      Provider<LocalBackupRepository> localBackup,
      Provider<RegInputActionMapper> regInputActionMapper, Provider<AuthSession> authSession,
      Provider<RegPage1Tracker> regPage1Tracker,
      Provider<CountryPhoneCodeRepository> countryPhoneCodeRepository,
      Provider<RegistrationApi> registrationApi,
      Provider<RegistrationSubmitter> registrationSubmitter, Provider<ActionHandler> actionHandler,
      Provider<GuardRecaptcha> guardRecaptcha) {
    // Every Provider here has a distinct type argument, so a misordered argument fails to compile
    // rather than wiring the wrong dependency.
    return new FormUseCaseFactory(module, dispatcherProvider, labelProvider, regInputDataHolder, lookupApi, qualificationLevelFinder, validator, draftBackup, localBackup, regInputActionMapper, authSession, regPage1Tracker, countryPhoneCodeRepository, registrationApi, registrationSubmitter, actionHandler, guardRecaptcha);
  }

  /**
   * Takes already-resolved objects, letting callers build a view model without Providers; the
   * module method decides how the sixteen values are combined.
   */
  public static Reg2x2ViewModel newInstance(RegistrationModule module,
      DispatcherProvider dispatcherProvider, IRegLabelProvider labelProvider,
      RegInputDataHolder regInputDataHolder, LookupApi lookupApi,
      IQualificationLevelFinderUsercase qualificationLevelFinder,
      RegistrationValidator validator, DraftBackupRepository draftBackup,
      LocalBackupRepository localBackup, RegInputActionMapper regInputActionMapper,
      AuthSession authSession, RegPage1Tracker regPage1Tracker,
      CountryPhoneCodeRepository countryPhoneCodeRepository, RegistrationApi registrationApi,
      RegistrationSubmitter registrationSubmitter, ActionHandler actionHandler,
      GuardRecaptcha guardRecaptcha) {
    // A null from provideReg2x2ViewModel makes checkNotNullFromProvides throw NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(module.provideReg2x2ViewModel(dispatcherProvider, labelProvider, regInputDataHolder, lookupApi, qualificationLevelFinder, validator, draftBackup, localBackup, regInputActionMapper, authSession, regPage1Tracker, countryPhoneCodeRepository, registrationApi, registrationSubmitter, actionHandler, guardRecaptcha));
  }

  @Override
  public Reg2x2ViewModel get() {
    // Arguments resolve left to right, so the Providers are queried in field order from
    // dispatcherProvider to guardRecaptcha. For example, if lookupApi.get() throws, the three
    // earlier values have already been fetched but the module is never called.
    return newInstance(module, dispatcherProvider.get(), labelProvider.get(), regInputDataHolder.get(), lookupApi.get(), qualificationLevelFinder.get(), validator.get(), draftBackup.get(), localBackup.get(), regInputActionMapper.get(), authSession.get(), regPage1Tracker.get(), countryPhoneCodeRepository.get(), registrationApi.get(), registrationSubmitter.get(), actionHandler.get(), guardRecaptcha.get());
  }
}
