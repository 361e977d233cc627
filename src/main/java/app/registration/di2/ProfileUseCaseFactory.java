/*
 * Assembles a Page2RedesignViewModel from seventeen dependencies and passes them, with the stored
 * module, to provideRegistrationInteractor. Unlike the other view-model factories in this package,
 * it takes no IRegLabelProvider. It adds an OtpService, MemberRepository, RecaptchaTracker,
 * NumberVerificationEventSink, SnapshotStore, ReadyState, ExperimentRepository and ReRegCheck.
 * Providers are stored at construction and resolved only inside get(), which delegates to the
 * static provideProfileUseCase, where the module result is null-checked. Nothing is cached between
 * calls.
 */
package app.registration.di2;

import app.dispatchers.DispatcherProvider;
import app.lookup.repository.LookupApi;
import app.member.profile.MemberRepository;
import app.actions2.ActionHandler;
import app.numberverification.NumberVerificationEventSink;
import app.recaptcha.GuardRecaptcha;
import app.registration.event.Page2RedesignViewModel;
import app.registration2.RegDraftRepository;
import app.registration2.RegistrationApi;
import app.rereg.ReRegCheck;
import app.state.snapshot.SnapshotStore;
import app.state4.ReadyState;
import auth.AuthSession;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import experiment.ExperimentRepository;
import otp.OtpService;
import recaptcha.tracking.RecaptchaTracker;
import registration.profile.RegInputDataHolder;
import tracking6.RegPage1Tracker;

import javax.inject.Provider;

/**
 * Dagger Factory for Page2RedesignViewModel; all fields are final and set once.
 */
public final class ProfileUseCaseFactory implements Factory<Page2RedesignViewModel> {
  private final RegistrationModule module;

  private final Provider<DispatcherProvider> sessionProvider;

  /**
   * profileRepositoryProvider yields the RegInputDataHolder and reaches the module second, right
   * after the DispatcherProvider.
   */
  private final Provider<RegInputDataHolder> profileRepositoryProvider;

  private final Provider<AuthSession> preferenceProvider;

  /**
   * sectionOneProvider yields the RegDraftRepository and sectionTwoProvider the RegistrationApi;
   * stringProvider yields the LookupApi.
   */
  private final Provider<RegDraftRepository> sectionOneProvider;

  private final Provider<RegistrationApi> sectionTwoProvider;

  private final Provider<LookupApi> stringProvider;

  /**
   * validatorProvider yields the RegPage1Tracker and networkProvider the ExperimentRepository;
   * tokenProvider yields the ReRegCheck.
   */
  private final Provider<RegPage1Tracker> validatorProvider;

  private final Provider<ExperimentRepository> networkProvider;

  private final Provider<ReRegCheck> tokenProvider;

  /**
   * cacheProvider, mapperProvider, analyticsProvider and formProvider yield ActionHandler,
   * GuardRecaptcha, OtpService and MemberRepository, in that order.
   */
  private final Provider<ActionHandler> cacheProvider;

  private final Provider<GuardRecaptcha> mapperProvider;

  private final Provider<OtpService> analyticsProvider;

  private final Provider<MemberRepository> formProvider;

  /**
   * storageProvider, ruleProvider, policyProvider and gatewayProvider yield RecaptchaTracker,
   * NumberVerificationEventSink, SnapshotStore and ReadyState, which are the last four module
   * arguments.
   */
  private final Provider<RecaptchaTracker> storageProvider;

  private final Provider<NumberVerificationEventSink> ruleProvider;

  private final Provider<SnapshotStore> policyProvider;

  private final Provider<ReadyState> gatewayProvider;

  /**
   * Stores all seventeen providers without calling or null-checking them.
   */
  public ProfileUseCaseFactory(RegistrationModule module,
      Provider<DispatcherProvider> sessionProvider,
      Provider<RegInputDataHolder> profileRepositoryProvider,
      Provider<AuthSession> preferenceProvider,
      Provider<RegDraftRepository> sectionOneProvider,
      Provider<RegistrationApi> sectionTwoProvider, Provider<LookupApi> stringProvider,
      Provider<RegPage1Tracker> validatorProvider,
      Provider<ExperimentRepository> networkProvider, Provider<ReRegCheck> tokenProvider,
      Provider<ActionHandler> cacheProvider, Provider<GuardRecaptcha> mapperProvider,
      Provider<OtpService> analyticsProvider, Provider<MemberRepository> formProvider,
      Provider<RecaptchaTracker> storageProvider,
      Provider<NumberVerificationEventSink> ruleProvider, Provider<SnapshotStore> policyProvider,
      Provider<ReadyState> gatewayProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.preferenceProvider = preferenceProvider;
    this.sectionOneProvider = sectionOneProvider;
    this.sectionTwoProvider = sectionTwoProvider;
    this.stringProvider = stringProvider;
    this.validatorProvider = validatorProvider;
    this.networkProvider = networkProvider;
    this.tokenProvider = tokenProvider;
    this.cacheProvider = cacheProvider;
    this.mapperProvider = mapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.formProvider = formProvider;
    this.storageProvider = storageProvider;
    this.ruleProvider = ruleProvider;
    this.policyProvider = policyProvider;
    this.gatewayProvider = gatewayProvider;
  }

  /**
   * Same as the constructor with the same arguments in the same order.
   */
  public static ProfileUseCaseFactory create(RegistrationModule module,
      Provider<DispatcherProvider> sessionProvider,
      Provider<RegInputDataHolder> profileRepositoryProvider,
      Provider<AuthSession> preferenceProvider,
      Provider<RegDraftRepository> sectionOneProvider,
      Provider<RegistrationApi> sectionTwoProvider, Provider<LookupApi> stringProvider,
      Provider<RegPage1Tracker> validatorProvider,
      Provider<ExperimentRepository> networkProvider, Provider<ReRegCheck> tokenProvider,
      Provider<ActionHandler> cacheProvider, Provider<GuardRecaptcha> mapperProvider,
      Provider<OtpService> analyticsProvider, Provider<MemberRepository> formProvider,
      Provider<RecaptchaTracker> storageProvider,
      Provider<NumberVerificationEventSink> ruleProvider, Provider<SnapshotStore> policyProvider,
      Provider<ReadyState> gatewayProvider) {
    return new ProfileUseCaseFactory(module, sessionProvider, profileRepositoryProvider, preferenceProvider, sectionOneProvider, sectionTwoProvider, stringProvider, validatorProvider, networkProvider, tokenProvider, cacheProvider, mapperProvider, analyticsProvider, formProvider, storageProvider, ruleProvider, policyProvider, gatewayProvider);
  }

  /**
   * Builds from resolved instances. The arguments after module go to provideRegistrationInteractor
   * in the order received, and a null result throws NullPointerException.
   */
  public static Page2RedesignViewModel provideProfileUseCase(RegistrationModule module,
      DispatcherProvider sessionProvider, RegInputDataHolder profileRepositoryProvider,
      AuthSession preferenceProvider, RegDraftRepository sectionOneProvider,
      RegistrationApi sectionTwoProvider, LookupApi stringProvider,
      RegPage1Tracker validatorProvider, ExperimentRepository networkProvider,
      ReRegCheck tokenProvider, ActionHandler cacheProvider, GuardRecaptcha mapperProvider,
      OtpService analyticsProvider, MemberRepository formProvider,
      RecaptchaTracker storageProvider, NumberVerificationEventSink ruleProvider,
      SnapshotStore policyProvider, ReadyState gatewayProvider) {
    return Preconditions.checkNotNullFromProvides(module.provideRegistrationInteractor(sessionProvider, profileRepositoryProvider, preferenceProvider, sectionOneProvider, sectionTwoProvider, stringProvider, validatorProvider, networkProvider, tokenProvider, cacheProvider, mapperProvider, analyticsProvider, formProvider, storageProvider, ruleProvider, policyProvider, gatewayProvider));
  }

  /**
   * Resolves each provider once per call, left to right; if one throws, the rest and the module
   * are skipped.
   */
  @Override
  public Page2RedesignViewModel get() {
    return provideProfileUseCase(module, sessionProvider.get(), profileRepositoryProvider.get(), preferenceProvider.get(), sectionOneProvider.get(), sectionTwoProvider.get(), stringProvider.get(), validatorProvider.get(), networkProvider.get(), tokenProvider.get(), cacheProvider.get(), mapperProvider.get(), analyticsProvider.get(), formProvider.get(), storageProvider.get(), ruleProvider.get(), policyProvider.get(), gatewayProvider.get());
  }
}
