/*
 * Each get() resolves five providers in field order and passes their values to
 * ProfileEngagementModule.provideEvvaNorLayer; a null result is rejected with
 * NullPointerException. Its inputs include the EvvaNorRepository type that RequestHeaderFactory
 * builds, as well as the tracker type described above.
 */
package app.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.dispatchers.DispatcherProvider;
import app.member.profile.MemberRepository;
import app.nearme.SwitchBackBalloonTracker;
import evvanor.EvvaNorRepository;
import app.nearme.priming.EvvaNorViewModel;
import app.engagement3.SwitchBackBalloonPrefs;

import javax.inject.Provider;

/**
 * Builds EvvaNorViewModel. It takes SwitchBackBalloonPrefs directly, and also the
 * SwitchBackBalloonTracker type that ActionHandlerFactory builds from prefs. network holds a
 * DispatcherProvider.
 */
public final class FeatureFlagFactory2 implements Factory<EvvaNorViewModel> {
  private final ProfileEngagementModule module;

  private final Provider<DispatcherProvider> network;

  /**
   * The tracker and trackingParams come from separate providers. Whether the tracker was built
   * from the same prefs instance that is passed alongside it depends on how those providers are
   * scoped.
   */
  private final Provider<SwitchBackBalloonTracker> tracking;

  /**
   * Despite its name, requestHeaders supplies the EvvaNorRepository.
   */
  private final Provider<EvvaNorRepository> requestHeaders;

  private final Provider<SwitchBackBalloonPrefs> trackingParams;

  /**
   * settings supplies a MemberRepository, which is passed last.
   */
  private final Provider<MemberRepository> settings;

  public FeatureFlagFactory2(ProfileEngagementModule module,
      Provider<DispatcherProvider> network, Provider<SwitchBackBalloonTracker> tracking,
      Provider<EvvaNorRepository> requestHeaders,
      Provider<SwitchBackBalloonPrefs> trackingParams, Provider<MemberRepository> settings) {
    this.module = module;
    this.network = network;
    this.tracking = tracking;
    this.requestHeaders = requestHeaders;
    this.trackingParams = trackingParams;
    this.settings = settings;
  }

  public static FeatureFlagFactory2 create(ProfileEngagementModule module,
      Provider<DispatcherProvider> network, Provider<SwitchBackBalloonTracker> tracking,
      Provider<EvvaNorRepository> requestHeaders,
      Provider<SwitchBackBalloonPrefs> trackingParams, Provider<MemberRepository> settings) {
    return new FeatureFlagFactory2(module, network, tracking, requestHeaders, trackingParams, settings);
  }

  public static EvvaNorViewModel provide(ProfileEngagementModule module,
      DispatcherProvider network, SwitchBackBalloonTracker tracking,
      EvvaNorRepository requestHeaders, SwitchBackBalloonPrefs trackingParams,
      MemberRepository settings) {
    return Preconditions.checkNotNullFromProvides(module.provideEvvaNorLayer(network, tracking, requestHeaders, trackingParams, settings));
  }

  @Override
  public EvvaNorViewModel get() {
    // Arguments are evaluated left to right, so if an earlier provider fails, the later ones are
    // never resolved and the module is not called.
    return provide(module, network.get(), tracking.get(), requestHeaders.get(), trackingParams.get(), settings.get());
  }
}
