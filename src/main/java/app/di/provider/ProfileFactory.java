/*
 * Each get() resolves four providers in field order and passes them by position to
 * ProfileEngagementModule.provideOnBoardingEventsPort. The result is the ProfileEngagementHandler
 * type that AppComponentFactory takes as its experimentSet input.
 */
package app.di.provider;

import app.banner.helper.NotificationPermissionGate;
import app.banner.helper.ProfileEngagementController;
import app.banner.helper.ProfileEngagementHandler;
import app.engagement.contracts.PritaRelStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.onboarding.layer.WelcomeLayerChecker;

import javax.inject.Provider;

/**
 * Joins the ProfileEngagementController type from ExperimentPreferencesFactory and the
 * NotificationPermissionGate type from PreferenceStoreFactory with WelcomeLayerChecker and
 * PritaRelStore.
 */
public final class ProfileFactory implements Factory<ProfileEngagementHandler> {
  private final ProfileEngagementModule module;

  /**
   * settings supplies the WelcomeLayerChecker, which reaches the module as onBoardingDataProvider.
   */
  private final Provider<WelcomeLayerChecker> settings;

  /**
   * experimentFlags supplies the PritaRelStore, which provide receives as experimentProvider.
   */
  private final Provider<PritaRelStore> experimentFlags;

  /**
   * experimentRepository supplies the ProfileEngagementController, which provide receives as
   * blueTickFilter.
   */
  private final Provider<ProfileEngagementController> experimentRepository;

  /**
   * experimentConfig supplies the NotificationPermissionGate, which provide receives as
   * drContextualLayerPort.
   */
  private final Provider<NotificationPermissionGate> experimentConfig;

  public ProfileFactory(ProfileEngagementModule module, Provider<WelcomeLayerChecker> settings,
      Provider<PritaRelStore> experimentFlags,
      Provider<ProfileEngagementController> experimentRepository,
      Provider<NotificationPermissionGate> experimentConfig) {
    this.module = module;
    this.settings = settings;
    this.experimentFlags = experimentFlags;
    this.experimentRepository = experimentRepository;
    this.experimentConfig = experimentConfig;
  }

  public static ProfileFactory create(ProfileEngagementModule module,
      Provider<WelcomeLayerChecker> settings, Provider<PritaRelStore> experimentFlags,
      Provider<ProfileEngagementController> experimentRepository,
      Provider<NotificationPermissionGate> experimentConfig) {
    return new ProfileFactory(module, settings, experimentFlags, experimentRepository, experimentConfig);
  }

  public static ProfileEngagementHandler provide(ProfileEngagementModule module,
      WelcomeLayerChecker onBoardingDataProvider, PritaRelStore experimentProvider,
      ProfileEngagementController blueTickFilter,
      NotificationPermissionGate drContextualLayerPort) {
    return Preconditions.checkNotNullFromProvides(module.provideOnBoardingEventsPort(onBoardingDataProvider, experimentProvider, blueTickFilter, drContextualLayerPort));
  }

  @Override
  public ProfileEngagementHandler get() {
    // The controller and the gate are resolved on every call, so if their providers are not
    // scoped, they are rebuilt each time too. A failure in any of the four providers stops the
    // build before the module is reached.
    return provide(module, settings.get(), experimentFlags.get(), experimentRepository.get(), experimentConfig.get());
  }
}
