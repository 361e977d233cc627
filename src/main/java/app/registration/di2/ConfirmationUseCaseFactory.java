/*
 * Builds a RegCaseBPage2x3ViewModel by taking one instance from each of twelve injected providers
 * and passing them, in a fixed order, to provideUpdateProfileInteractor on the stored
 * RegistrationModule. The constructor and create only keep the providers, and nothing is resolved
 * until get() runs. get() hands the resolved values to the static provideConfirmationUseCase,
 * which makes the module call and stops a null result with Preconditions.checkNotNullFromProvides.
 * The class keeps no reference to what it builds, so the module method and the scoping of the
 * providers decide whether repeated get() calls share one view model.
 */
package app.registration.di2;

import app.actions2.ActionHandler;
import app.dispatchers.DispatcherProvider;
import app.recaptcha.GuardRecaptcha;
import app.registration.page2x32.RegCaseBPage2x3ViewModel;
import app.registration.confirmation.ConfirmationState;
import app.registration.draft.SaveDraftUseCase;
import app.registration2.RegistrationApi;
import auth.AuthSession;
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import registration.aboutme.AboutMeUpdater;
import registration.profile.RegInputDataHolder;
import registration.validation5.ValidationInteractor;
import tracking6.RegPage1Tracker;

import javax.inject.Provider;

/**
 * A Dagger Factory, so the object graph obtains the view model by calling get(). Every field is
 * final and set once in the constructor, so the class has no mutable state.
 */
public final class ConfirmationUseCaseFactory implements Factory<RegCaseBPage2x3ViewModel> {
  /**
   * The module whose provideUpdateProfileInteractor does the construction; the same module
   * instance serves every get() call.
   */
  private final RegistrationModule module;

  /**
   * Supplies the DispatcherProvider that the module method receives as its first argument.
   */
  private final Provider<DispatcherProvider> sessionProvider;

  /**
   * Supplies the IRegLabelProvider, the type that LabelProviderFactory in this package produces.
   */
  private final Provider<IRegLabelProvider> labelProvider;

  private final Provider<RegInputDataHolder> inputDataHolderProvider;

  private final Provider<RegistrationApi> registrationApiProvider;

  private final Provider<AuthSession> preferenceProvider;

  private final Provider<SaveDraftUseCase> saveDraftUseCaseProvider;

  private final Provider<ConfirmationState> confirmationStateProvider;

  private final Provider<ValidationInteractor> validationInteractorProvider;

  private final Provider<RegPage1Tracker> trackerProvider;

  private final Provider<AboutMeUpdater> aboutMeUpdaterProvider;

  private final Provider<ActionHandler> actionHandlerProvider;

  private final Provider<GuardRecaptcha> guardRecaptchaProvider;

  /**
   * Stores each provider without calling or null-checking it, so a null provider only shows up as
   * a NullPointerException when get() first dereferences it.
   */
  public ConfirmationUseCaseFactory(RegistrationModule module,
      Provider<DispatcherProvider> sessionProvider,
      Provider<IRegLabelProvider> labelProvider, Provider<RegInputDataHolder> inputDataHolderProvider,
      Provider<RegistrationApi> registrationApiProvider, Provider<AuthSession> preferenceProvider,
      Provider<SaveDraftUseCase> saveDraftUseCaseProvider, Provider<ConfirmationState> confirmationStateProvider,
      Provider<ValidationInteractor> validationInteractorProvider, Provider<RegPage1Tracker> trackerProvider,
      Provider<AboutMeUpdater> aboutMeUpdaterProvider, Provider<ActionHandler> actionHandlerProvider,
      Provider<GuardRecaptcha> guardRecaptchaProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.labelProvider = labelProvider;
    this.inputDataHolderProvider = inputDataHolderProvider;
    this.registrationApiProvider = registrationApiProvider;
    this.preferenceProvider = preferenceProvider;
    this.saveDraftUseCaseProvider = saveDraftUseCaseProvider;
    this.confirmationStateProvider = confirmationStateProvider;
    this.validationInteractorProvider = validationInteractorProvider;
    this.trackerProvider = trackerProvider;
    this.aboutMeUpdaterProvider = aboutMeUpdaterProvider;
    this.actionHandlerProvider = actionHandlerProvider;
    this.guardRecaptchaProvider = guardRecaptchaProvider;
  }

  /**
   * Static creation path that does exactly what the constructor does with the same arguments in
   * the same order.
   */
  public static ConfirmationUseCaseFactory create(RegistrationModule module,
      Provider<DispatcherProvider> sessionProvider,
      Provider<IRegLabelProvider> labelProvider, Provider<RegInputDataHolder> inputDataHolderProvider,
      Provider<RegistrationApi> registrationApiProvider, Provider<AuthSession> preferenceProvider,
      Provider<SaveDraftUseCase> saveDraftUseCaseProvider, Provider<ConfirmationState> confirmationStateProvider,
      Provider<ValidationInteractor> validationInteractorProvider, Provider<RegPage1Tracker> trackerProvider,
      Provider<AboutMeUpdater> aboutMeUpdaterProvider, Provider<ActionHandler> actionHandlerProvider,
      Provider<GuardRecaptcha> guardRecaptchaProvider) {
    return new ConfirmationUseCaseFactory(module, sessionProvider, labelProvider, inputDataHolderProvider, registrationApiProvider, preferenceProvider, saveDraftUseCaseProvider, confirmationStateProvider, validationInteractorProvider, trackerProvider, aboutMeUpdaterProvider, actionHandlerProvider, guardRecaptchaProvider);
  }

  /**
   * Lets a caller that already holds resolved instances build the view model without Provider
   * wrappers. get() also goes through here, so both paths share the null check.
   */
  public static RegCaseBPage2x3ViewModel provideConfirmationUseCase(RegistrationModule module,
      DispatcherProvider sessionProvider, IRegLabelProvider labelProvider,
      RegInputDataHolder inputDataHolderProvider, RegistrationApi registrationApiProvider,
      AuthSession preferenceProvider, SaveDraftUseCase saveDraftUseCaseProvider,
      ConfirmationState confirmationStateProvider, ValidationInteractor validationInteractorProvider,
      RegPage1Tracker trackerProvider, AboutMeUpdater aboutMeUpdaterProvider, ActionHandler actionHandlerProvider,
      GuardRecaptcha guardRecaptchaProvider) {
    // The module receives every argument except module itself, in the order they arrive.
    // checkNotNullFromProvides returns a non-null value unchanged and throws NullPointerException
    // on null, so a module returning null fails here rather than inside a later consumer.
    return Preconditions.checkNotNullFromProvides(module.provideUpdateProfileInteractor(sessionProvider, labelProvider, inputDataHolderProvider, registrationApiProvider, preferenceProvider, saveDraftUseCaseProvider, confirmationStateProvider, validationInteractorProvider, trackerProvider, aboutMeUpdaterProvider, actionHandlerProvider, guardRecaptchaProvider));
  }

  /**
   * Calls each provider's get() once per invocation, left to right as Java evaluates arguments. If
   * one throws, the providers after it and the module method are never reached. A second call
   * repeats every lookup because nothing is cached.
   */
  @Override
  public RegCaseBPage2x3ViewModel get() {
    return provideConfirmationUseCase(module, sessionProvider.get(), labelProvider.get(), inputDataHolderProvider.get(), registrationApiProvider.get(), preferenceProvider.get(), saveDraftUseCaseProvider.get(), confirmationStateProvider.get(), validationInteractorProvider.get(), trackerProvider.get(), aboutMeUpdaterProvider.get(), actionHandlerProvider.get(), guardRecaptchaProvider.get());
  }
}
