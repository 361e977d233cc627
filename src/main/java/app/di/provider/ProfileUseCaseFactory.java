/*
 * Produces the SectionsSource binding by passing six resolved values, in order, to
 * ProfileEngagementModule.provideProfileSectionGenerationFactory. Its FeatureToggle input is the
 * type ExperimentBucketFactory builds. Its ErrorCallback input is the same type
 * AppComponentFactory takes. Nothing is cached, so each get() costs six provider lookups plus one
 * module call.
 */
package app.di.provider;

import app.engagement.contracts.FeatureToggle;
import app.engagement.contracts.ProfileModuleProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.events2.ErrorCallback;
import app.galnorel.GalnoRelRepository;
import familydetails.FamilyDetailsPreferences;
import app.member.profile.MemberRepository;
import app.profile.sections.SectionsSource;

import javax.inject.Provider;

/**
 * Builds SectionsSource from six bindings. Field names do not describe the types they hold: logger
 * holds GalnoRelRepository and dispatchers holds ErrorCallback. Match each field to a
 * parameter by type and position.
 */
public final class ProfileUseCaseFactory implements Factory<SectionsSource> {
  private final ProfileEngagementModule module;

  /**
   * preferenceStore supplies a MemberRepository, the same type that FeatureFlagFactory2 and
   * DataSourceFactory2 take.
   */
  private final Provider<MemberRepository> preferenceStore;

  /**
   * configRepository supplies a ProfileModuleProvider, which provide receives as config.
   */
  private final Provider<ProfileModuleProvider> configRepository;

  private final Provider<FeatureToggle> featureFlags;

  private final Provider<GalnoRelRepository> logger;

  /**
   * crashReporter supplies FamilyDetailsPreferences, which provide receives as session.
   */
  private final Provider<FamilyDetailsPreferences> crashReporter;

  private final Provider<ErrorCallback> dispatchers;

  public ProfileUseCaseFactory(ProfileEngagementModule module,
      Provider<MemberRepository> preferenceStore,
      Provider<ProfileModuleProvider> configRepository, Provider<FeatureToggle> featureFlags,
      Provider<GalnoRelRepository> logger, Provider<FamilyDetailsPreferences> crashReporter,
      Provider<ErrorCallback> dispatchers) {
    this.module = module;
    this.preferenceStore = preferenceStore;
    this.configRepository = configRepository;
    this.featureFlags = featureFlags;
    this.logger = logger;
    this.crashReporter = crashReporter;
    this.dispatchers = dispatchers;
  }

  public static ProfileUseCaseFactory create(ProfileEngagementModule module,
      Provider<MemberRepository> preferenceStore,
      Provider<ProfileModuleProvider> configRepository, Provider<FeatureToggle> featureFlags,
      Provider<GalnoRelRepository> logger, Provider<FamilyDetailsPreferences> crashReporter,
      Provider<ErrorCallback> dispatchers) {
    return new ProfileUseCaseFactory(module, preferenceStore, configRepository, featureFlags, logger, crashReporter, dispatchers);
  }

  /**
   * The parameter names follow yet another scheme: localization is the GalnoRelRepository and
   * experiments the FeatureToggle. Keep argument positions aligned with the module method, since
   * only the types guard against a reorder.
   */
  public static SectionsSource provide(ProfileEngagementModule module,
      MemberRepository preferences, ProfileModuleProvider config, FeatureToggle experiments,
      GalnoRelRepository localization, FamilyDetailsPreferences session,
      ErrorCallback dispatchers) {
    return Preconditions.checkNotNullFromProvides(module.provideProfileSectionGenerationFactory(preferences, config, experiments, localization, session, dispatchers));
  }

  @Override
  public SectionsSource get() {
    // Left-to-right evaluation resolves the member repository first and the error callback last.
    return provide(module, preferenceStore.get(), configRepository.get(), featureFlags.get(), logger.get(), crashReporter.get(), dispatchers.get());
  }
}
