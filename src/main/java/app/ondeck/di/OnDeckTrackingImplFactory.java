/*
 * Dagger factory binding the CrossPlatformOnDeckTracking from its provider as OnDeckTracking,
 * through the module's bindOnDeckTrackingImpl. The same source type also backs the IOnDeckTracking
 * from OnDeckTrackingFactory.
 */
package app.ondeck.di;

import app.tracking8.CrossPlatformOnDeckTracking;
import app.tracking8.OnDeckTracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OnDeckTrackingImplFactory implements Factory<OnDeckTracking> {
  private final OnDeckModule module;

  private final Provider<CrossPlatformOnDeckTracking> trackingProvider;

  public OnDeckTrackingImplFactory(OnDeckModule module,
      Provider<CrossPlatformOnDeckTracking> trackingProvider) {
    this.module = module;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public OnDeckTracking get() {
    return provide(module, trackingProvider.get());
  }

  public static OnDeckTracking provide(OnDeckModule module,
      CrossPlatformOnDeckTracking tracking) {
    // checkNotNull rejects a null binding with NullPointerException.
    return Preconditions.checkNotNull(module.bindOnDeckTrackingImpl(tracking));
  }
}
