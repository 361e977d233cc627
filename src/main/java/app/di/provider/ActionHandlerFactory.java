/*
 * Supplies a SwitchBackBalloonTracker by resolving a SwitchBackBalloonPrefs and passing it to
 * ProfileEngagementModule.provideEvvaNorLayerUseCase. Nothing is cached, so every get() asks the
 * module for a new result.
 */
package app.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.nearme.SwitchBackBalloonTracker;
import app.engagement3.SwitchBackBalloonPrefs;

import javax.inject.Provider;

public final class ActionHandlerFactory implements Factory<SwitchBackBalloonTracker> {
  private final ProfileEngagementModule module;

  /**
   * The prefs are resolved only when get() runs, never at construction, so they need not exist yet
   * when the factory is built.
   */
  private final Provider<SwitchBackBalloonPrefs> trackingParams;

  public ActionHandlerFactory(ProfileEngagementModule module,
      Provider<SwitchBackBalloonPrefs> trackingParams) {
    this.module = module;
    this.trackingParams = trackingParams;
  }

  public static ActionHandlerFactory create(ProfileEngagementModule module,
      Provider<SwitchBackBalloonPrefs> trackingParams) {
    return new ActionHandlerFactory(module, trackingParams);
  }

  /**
   * Can be called without a factory instance when the prefs value is already in hand; get() also
   * goes through here.
   */
  public static SwitchBackBalloonTracker provide(ProfileEngagementModule module,
      SwitchBackBalloonPrefs trackNearMeSwitch) {
    // Throws NullPointerException if provideEvvaNorLayerUseCase returns null.
    return Preconditions.checkNotNullFromProvides(module.provideEvvaNorLayerUseCase(trackNearMeSwitch));
  }

  @Override
  public SwitchBackBalloonTracker get() {
    return provide(module, trackingParams.get());
  }
}
