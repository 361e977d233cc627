/*
 * Assembles a RegPage2x1ViewModel from eighteen dependencies and passes them, with the stored
 * module, to provideRegPage1Interactor. Among them are three country checks (NriCountryCheck,
 * EligibilityCheck, SouthAsiaCountryCheck), a LabelShortener, DraftBackup, LocalBackup,
 * RegPageTimestamps and ViewDataPolicy. The providers are kept as given and are only resolved
 * inside get(). get() forwards the resolved values to the static provideLabelUseCase, which checks
 * the module result for null. Nothing is cached between calls, so the module and provider scoping
 * decide whether instances are reused.
 */
package app.registration.di2;

import app.actions2.ActionHandler;
import app.country.eligibility.EligibilityCheck;
import app.country.eligibility.NriCountryCheck;
import app.country.eligibility.SouthAsiaCountryCheck;
import app.dispatchers.DispatcherProvider;
import app.lookup.repository.LookupApi;
import app.recaptcha.GuardRecaptcha;
import app.registration.draft2.DraftBackup;
import app.registration.page2x1.RegPage2x1ViewModel;
import app.registration3.LocalBackup;
import app.region.RegionChecker;
import app.registration2.RegPageTimestamps;
import auth.AuthSession;
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import label.shorthand.LabelShortener;
import registration.profile.RegInputDataHolder;
import registration.validation2.RegistrationValidator;
import tracking6.RegPage1Tracker;
import viewdata.ViewDataPolicy;

import javax.inject.Provider;

/**
 * Dagger Factory for RegPage2x1ViewModel; all fields are final and assigned once.
 */
public final class LabelUseCaseFactory implements Factory<RegPage2x1ViewModel> {
  private final RegistrationModule module;

  private final Provider<DispatcherProvider> sessionProvider;

  private final Provider<IRegLabelProvider> labelProvider;

  /**
   * Match these fields by type rather than by name: termsProvider yields the RegInputDataHolder
   * and agreementProvider the LookupApi.
   */
  private final Provider<RegInputDataHolder> termsProvider;

  private final Provider<LookupApi> agreementProvider;

  /**
   * Yields the RegistrationValidator from registration.validation2. This is a different class from
   * the app.registration.validation.RegistrationValidator that NavigationUseCaseFactory and
   * PhoneValidationUseCaseFactory use, so changing the import would change which type the graph
   * must supply.
   */
  private final Provider<RegistrationValidator> consentProvider;

  /**
   * primaryTermsProvider, secondaryTermsProvider and regionProvider carry NriCountryCheck,
   * EligibilityCheck and SouthAsiaCountryCheck, and reach the module as its sixth, seventh and
   * eighth arguments.
   */
  private final Provider<NriCountryCheck> primaryTermsProvider;

  private final Provider<EligibilityCheck> secondaryTermsProvider;

  private final Provider<SouthAsiaCountryCheck> regionProvider;

  private final Provider<LabelShortener> localeProvider;

  private final Provider<AuthSession> preferenceProvider;

  /**
   * capabilityProvider yields the draft2 DraftBackup and featureProvider the registration3
   * LocalBackup, not the DraftBackup2 and LocalBackup2 that SectionUseCaseFactory takes.
   */
  private final Provider<DraftBackup> capabilityProvider;

  private final Provider<LocalBackup> featureProvider;

  /**
   * formProvider yields RegPageTimestamps, storageProvider RegionChecker, networkProvider
   * RegPage1Tracker, cacheProvider ActionHandler, mapperProvider GuardRecaptcha and tokenProvider
   * ViewDataPolicy.
   */
  private final Provider<RegPageTimestamps> formProvider;

  private final Provider<RegionChecker> storageProvider;

  private final Provider<RegPage1Tracker> networkProvider;

  private final Provider<ActionHandler> cacheProvider;

  private final Provider<GuardRecaptcha> mapperProvider;

  private final Provider<ViewDataPolicy> tokenProvider;

  /**
   * Stores the eighteen providers without checking them; a null one only fails when get()
   * dereferences it.
   */
  public LabelUseCaseFactory(RegistrationModule module,
      Provider<DispatcherProvider> sessionProvider,
      Provider<IRegLabelProvider> labelProvider,
      Provider<RegInputDataHolder> termsProvider, Provider<LookupApi> agreementProvider,
      Provider<RegistrationValidator> consentProvider,
      Provider<NriCountryCheck> primaryTermsProvider,
      Provider<EligibilityCheck> secondaryTermsProvider,
      Provider<SouthAsiaCountryCheck> regionProvider, Provider<LabelShortener> localeProvider,
      Provider<AuthSession> preferenceProvider, Provider<DraftBackup> capabilityProvider,
      Provider<LocalBackup> featureProvider, Provider<RegPageTimestamps> formProvider,
      Provider<RegionChecker> storageProvider, Provider<RegPage1Tracker> networkProvider,
      Provider<ActionHandler> cacheProvider, Provider<GuardRecaptcha> mapperProvider,
      Provider<ViewDataPolicy> tokenProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.labelProvider = labelProvider;
    this.termsProvider = termsProvider;
    this.agreementProvider = agreementProvider;
    this.consentProvider = consentProvider;
    this.primaryTermsProvider = primaryTermsProvider;
    this.secondaryTermsProvider = secondaryTermsProvider;
    this.regionProvider = regionProvider;
    this.localeProvider = localeProvider;
    this.preferenceProvider = preferenceProvider;
    this.capabilityProvider = capabilityProvider;
    this.featureProvider = featureProvider;
    this.formProvider = formProvider;
    this.storageProvider = storageProvider;
    this.networkProvider = networkProvider;
    this.cacheProvider = cacheProvider;
    this.mapperProvider = mapperProvider;
    this.tokenProvider = tokenProvider;
  }

  /**
   * Same as calling the constructor with these arguments in this order.
   */
  public static LabelUseCaseFactory create(RegistrationModule module,
      Provider<DispatcherProvider> sessionProvider,
      Provider<IRegLabelProvider> labelProvider,
      Provider<RegInputDataHolder> termsProvider, Provider<LookupApi> agreementProvider,
      Provider<RegistrationValidator> consentProvider,
      Provider<NriCountryCheck> primaryTermsProvider,
      Provider<EligibilityCheck> secondaryTermsProvider,
      Provider<SouthAsiaCountryCheck> regionProvider, Provider<LabelShortener> localeProvider,
      Provider<AuthSession> preferenceProvider, Provider<DraftBackup> capabilityProvider,
      Provider<LocalBackup> featureProvider, Provider<RegPageTimestamps> formProvider,
      Provider<RegionChecker> storageProvider, Provider<RegPage1Tracker> networkProvider,
      Provider<ActionHandler> cacheProvider, Provider<GuardRecaptcha> mapperProvider,
      Provider<ViewDataPolicy> tokenProvider) {
    return new LabelUseCaseFactory(module, sessionProvider, labelProvider, termsProvider, agreementProvider, consentProvider, primaryTermsProvider, secondaryTermsProvider, regionProvider, localeProvider, preferenceProvider, capabilityProvider, featureProvider, formProvider, storageProvider, networkProvider, cacheProvider, mapperProvider, tokenProvider);
  }

  /**
   * Builds directly from resolved instances. The argument order here, minus module, is the exact
   * order provideRegPage1Interactor expects.
   */
  public static RegPage2x1ViewModel provideLabelUseCase(RegistrationModule module,
      DispatcherProvider sessionProvider, IRegLabelProvider labelProvider,
      RegInputDataHolder termsProvider, LookupApi agreementProvider,
      RegistrationValidator consentProvider, NriCountryCheck primaryTermsProvider,
      EligibilityCheck secondaryTermsProvider, SouthAsiaCountryCheck regionProvider,
      LabelShortener localeProvider, AuthSession preferenceProvider,
      DraftBackup capabilityProvider, LocalBackup featureProvider,
      RegPageTimestamps formProvider, RegionChecker storageProvider,
      RegPage1Tracker networkProvider, ActionHandler cacheProvider,
      GuardRecaptcha mapperProvider, ViewDataPolicy tokenProvider) {
    // A null module result throws NullPointerException from checkNotNullFromProvides instead of
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(module.provideRegPage1Interactor(sessionProvider, labelProvider, termsProvider, agreementProvider, consentProvider, primaryTermsProvider, secondaryTermsProvider, regionProvider, localeProvider, preferenceProvider, capabilityProvider, featureProvider, formProvider, storageProvider, networkProvider, cacheProvider, mapperProvider, tokenProvider));
  }

  /**
   * Resolves all eighteen providers once each, left to right, before the module is called. An
   * exception from any provider stops the rest and skips the module.
   */
  @Override
  public RegPage2x1ViewModel get() {
    return provideLabelUseCase(module, sessionProvider.get(), labelProvider.get(), termsProvider.get(), agreementProvider.get(), consentProvider.get(), primaryTermsProvider.get(), secondaryTermsProvider.get(), regionProvider.get(), localeProvider.get(), preferenceProvider.get(), capabilityProvider.get(), featureProvider.get(), formProvider.get(), storageProvider.get(), networkProvider.get(), cacheProvider.get(), mapperProvider.get(), tokenProvider.get());
  }
}
