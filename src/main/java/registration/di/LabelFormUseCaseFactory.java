/*
 * Supplies RegCaseBPage2x3ViewModel instances by passing twelve dependencies to
 * RegistrationModule.provideRegCaseBPage2x3ViewModel. Providers are stored at construction and
 * resolved only inside get(), which forwards the fetched values through newInstance; newInstance
 * also serves callers holding ready objects. Several inputs, such as AboutMeUpdater,
 * SaveDraftUseCase, LocalRestoreUseCase and ValidationInteractor, have types produced by sibling
 * factories in this package. Nothing is cached, so each get() calls the module again.
 */
package registration.di;

import app.actions2.ActionHandler;
import app.dispatchers.DispatcherProvider;
import app.recaptcha.GuardRecaptcha;
import app.registration.local.LocalRestoreUseCase;
import registration.aboutme.AboutMeUpdater;
import app.registration.draft.SaveDraftUseCase;
import app.registration.page2x32.RegCaseBPage2x3ViewModel;
import app.registration2.RegistrationApi;
import auth.AuthSession;
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import registration.profile.RegInputDataHolder;
import registration.validation5.ValidationInteractor;
import tracking6.RegPage1Tracker;

public final class LabelFormUseCaseFactory implements Factory<RegCaseBPage2x3ViewModel> {
  private final RegistrationModule module;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<IRegLabelProvider> labelProvider;

  private final Provider<RegInputDataHolder> regInputDataHolder;

  private final Provider<RegistrationApi> registrationApi;

  private final Provider<AuthSession> authSession;

  private final Provider<SaveDraftUseCase> saveDraftUseCase;

  private final Provider<LocalRestoreUseCase> localRestoreUseCase;

  private final Provider<ValidationInteractor> validationInteractor;

  private final Provider<RegPage1Tracker> regPage1Tracker;

  /**
   * AboutMeUpdater's own factory also draws AuthSession, RegInputDataHolder and RegistrationApi,
   * the same types this factory takes directly.
   */
  private final Provider<AboutMeUpdater> aboutMeUpdater;

  private final Provider<ActionHandler> actionHandler;

  private final Provider<GuardRecaptcha> guardRecaptcha;

  /**
   * Stores each argument without null checks; a null Provider only fails when get() calls it.
   */
  public LabelFormUseCaseFactory(RegistrationModule module,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<IRegLabelProvider> labelProvider, Provider<RegInputDataHolder> regInputDataHolder,
      Provider<RegistrationApi> registrationApi, Provider<AuthSession> authSession,
      Provider<SaveDraftUseCase> saveDraftUseCase,
      Provider<LocalRestoreUseCase> localRestoreUseCase,
      Provider<ValidationInteractor> validationInteractor,
      Provider<RegPage1Tracker> regPage1Tracker, Provider<AboutMeUpdater> aboutMeUpdater,
      Provider<ActionHandler> actionHandler, Provider<GuardRecaptcha> guardRecaptcha) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.labelProvider = labelProvider;
    this.regInputDataHolder = regInputDataHolder;
    this.registrationApi = registrationApi;
    this.authSession = authSession;
    this.saveDraftUseCase = saveDraftUseCase;
    this.localRestoreUseCase = localRestoreUseCase;
    this.validationInteractor = validationInteractor;
    this.regPage1Tracker = regPage1Tracker;
    this.aboutMeUpdater = aboutMeUpdater;
    this.actionHandler = actionHandler;
    this.guardRecaptcha = guardRecaptcha;
  }

  /**
   * Same parameters and order as the constructor; every Provider type argument differs, so a
   * swapped argument is a compile error.
   */
  public static LabelFormUseCaseFactory create(RegistrationModule module,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<IRegLabelProvider> labelProvider, Provider<RegInputDataHolder> regInputDataHolder,
      Provider<RegistrationApi> registrationApi, Provider<AuthSession> authSession,
      Provider<SaveDraftUseCase> saveDraftUseCase,
      Provider<LocalRestoreUseCase> localRestoreUseCase,
      Provider<ValidationInteractor> validationInteractor,
      Provider<RegPage1Tracker> regPage1Tracker, Provider<AboutMeUpdater> aboutMeUpdater,
      Provider<ActionHandler> actionHandler, Provider<GuardRecaptcha> guardRecaptcha) {
    return new LabelFormUseCaseFactory(module, dispatcherProvider, labelProvider, regInputDataHolder, registrationApi, authSession, saveDraftUseCase, localRestoreUseCase, validationInteractor, regPage1Tracker, aboutMeUpdater, actionHandler, guardRecaptcha);
  }

  /**
   * Static path for callers that already hold the twelve objects; it skips Providers entirely and
   * returns whatever non-null value the module builds.
   */
  public static RegCaseBPage2x3ViewModel newInstance(RegistrationModule module,
      DispatcherProvider dispatcherProvider, IRegLabelProvider labelProvider,
      RegInputDataHolder regInputDataHolder, RegistrationApi registrationApi,
      AuthSession authSession, SaveDraftUseCase saveDraftUseCase,
      LocalRestoreUseCase localRestoreUseCase, ValidationInteractor validationInteractor,
      RegPage1Tracker regPage1Tracker, AboutMeUpdater aboutMeUpdater,
      ActionHandler actionHandler, GuardRecaptcha guardRecaptcha) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideRegCaseBPage2x3ViewModel(dispatcherProvider, labelProvider, regInputDataHolder, registrationApi, authSession, saveDraftUseCase, localRestoreUseCase, validationInteractor, regPage1Tracker, aboutMeUpdater, actionHandler, guardRecaptcha));
  }

  @Override
  public RegCaseBPage2x3ViewModel get() {
    // Providers resolve left to right in field order. For example, if saveDraftUseCase.get()
    // throws, the five values before it have been fetched but the module is never called.
    return newInstance(module, dispatcherProvider.get(), labelProvider.get(), regInputDataHolder.get(), registrationApi.get(), authSession.get(), saveDraftUseCase.get(), localRestoreUseCase.get(), validationInteractor.get(), regPage1Tracker.get(), aboutMeUpdater.get(), actionHandler.get(), guardRecaptcha.get());
  }
}
