/*
 * Assembles a RegPage2_2ViewModel from twelve dependencies and passes them, with the stored
 * module, to provideRegPage2Interactor. Its inputs include the ValidationProcessor type that
 * ValidationErrorUseCaseFactory produces, a DraftBackup2 and LocalBackup2, and a
 * VerificationPromptPolicy. Providers are resolved only inside get(), which forwards the values to
 * the static provideSectionUseCase, where a null module result is rejected. Nothing is cached, so
 * the module and provider scoping decide whether the view model is reused.
 */
package app.registration.di2;

import app.dispatchers.DispatcherProvider;
import app.lookup.repository.LookupApi;
import app.recaptcha.GuardRecaptcha;
import app.registration.draft2.DraftBackup2;
import registration.redesign.events.RegPage2_2ViewModel;
import app.actions2.ActionHandler;
import app.registration3.LocalBackup2;
import app.verification6.VerificationPromptPolicy;
import auth.AuthSession;
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider;
import app.validation.ValidationProcessor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import registration.profile.RegInputDataHolder;
import tracking6.RegPage1Tracker;

import javax.inject.Provider;

/**
 * Dagger Factory for RegPage2_2ViewModel; all fields are final and set once.
 */
public final class SectionUseCaseFactory implements Factory<RegPage2_2ViewModel> {
  private final RegistrationModule module;

  private final Provider<DispatcherProvider> sessionProvider;

  private final Provider<IRegLabelProvider> labelProvider;

  /**
   * profileProvider yields the RegInputDataHolder and agreementProvider the LookupApi.
   */
  private final Provider<RegInputDataHolder> profileProvider;

  private final Provider<LookupApi> agreementProvider;

  /**
   * sectionProvider yields the ValidationProcessor, the fifth module argument.
   */
  private final Provider<ValidationProcessor> sectionProvider;

  private final Provider<AuthSession> preferenceProvider;

  /**
   * firstTermsProvider yields DraftBackup2 and secondTermsProvider LocalBackup2, not the
   * DraftBackup and LocalBackup types that LabelUseCaseFactory takes.
   */
  private final Provider<DraftBackup2> firstTermsProvider;

  private final Provider<LocalBackup2> secondTermsProvider;

  /**
   * validatorProvider yields the RegPage1Tracker. cacheProvider, mapperProvider and extraProvider
   * yield ActionHandler, GuardRecaptcha and VerificationPromptPolicy.
   */
  private final Provider<RegPage1Tracker> validatorProvider;

  private final Provider<ActionHandler> cacheProvider;

  private final Provider<GuardRecaptcha> mapperProvider;

  private final Provider<VerificationPromptPolicy> extraProvider;

  /**
   * Stores the twelve providers without calling or null-checking them.
   */
  public SectionUseCaseFactory(RegistrationModule module,
      Provider<DispatcherProvider> sessionProvider,
      Provider<IRegLabelProvider> labelProvider,
      Provider<RegInputDataHolder> profileProvider, Provider<LookupApi> agreementProvider,
      Provider<ValidationProcessor> sectionProvider, Provider<AuthSession> preferenceProvider,
      Provider<DraftBackup2> firstTermsProvider,
      Provider<LocalBackup2> secondTermsProvider, Provider<RegPage1Tracker> validatorProvider,
      Provider<ActionHandler> cacheProvider, Provider<GuardRecaptcha> mapperProvider,
      Provider<VerificationPromptPolicy> extraProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.labelProvider = labelProvider;
    this.profileProvider = profileProvider;
    this.agreementProvider = agreementProvider;
    this.sectionProvider = sectionProvider;
    this.preferenceProvider = preferenceProvider;
    this.firstTermsProvider = firstTermsProvider;
    this.secondTermsProvider = secondTermsProvider;
    this.validatorProvider = validatorProvider;
    this.cacheProvider = cacheProvider;
    this.mapperProvider = mapperProvider;
    this.extraProvider = extraProvider;
  }

  public static SectionUseCaseFactory create(RegistrationModule module,
      Provider<DispatcherProvider> sessionProvider,
      Provider<IRegLabelProvider> labelProvider,
      Provider<RegInputDataHolder> profileProvider, Provider<LookupApi> agreementProvider,
      Provider<ValidationProcessor> sectionProvider, Provider<AuthSession> preferenceProvider,
      Provider<DraftBackup2> firstTermsProvider,
      Provider<LocalBackup2> secondTermsProvider, Provider<RegPage1Tracker> validatorProvider,
      Provider<ActionHandler> cacheProvider, Provider<GuardRecaptcha> mapperProvider,
      Provider<VerificationPromptPolicy> extraProvider) {
    return new SectionUseCaseFactory(module, sessionProvider, labelProvider, profileProvider, agreementProvider, sectionProvider, preferenceProvider, firstTermsProvider, secondTermsProvider, validatorProvider, cacheProvider, mapperProvider, extraProvider);
  }

  /**
   * Builds from resolved instances. Arguments after module reach provideRegPage2Interactor in the
   * same order, and a null result throws NullPointerException.
   */
  public static RegPage2_2ViewModel provideSectionUseCase(RegistrationModule module,
      DispatcherProvider sessionProvider, IRegLabelProvider labelProvider,
      RegInputDataHolder profileProvider, LookupApi agreementProvider,
      ValidationProcessor sectionProvider, AuthSession preferenceProvider,
      DraftBackup2 firstTermsProvider, LocalBackup2 secondTermsProvider,
      RegPage1Tracker validatorProvider, ActionHandler cacheProvider,
      GuardRecaptcha mapperProvider, VerificationPromptPolicy extraProvider) {
    return Preconditions.checkNotNullFromProvides(module.provideRegPage2Interactor(sessionProvider, labelProvider, profileProvider, agreementProvider, sectionProvider, preferenceProvider, firstTermsProvider, secondTermsProvider, validatorProvider, cacheProvider, mapperProvider, extraProvider));
  }

  /**
   * Each provider's get() runs once per call, left to right. A throwing provider stops the rest
   * and the module call.
   */
  @Override
  public RegPage2_2ViewModel get() {
    return provideSectionUseCase(module, sessionProvider.get(), labelProvider.get(), profileProvider.get(), agreementProvider.get(), sectionProvider.get(), preferenceProvider.get(), firstTermsProvider.get(), secondTermsProvider.get(), validatorProvider.get(), cacheProvider.get(), mapperProvider.get(), extraProvider.get());
  }
}
