/*
 * Dagger factory that provides IOnDeckTracking. It passes the CrossPlatformOnDeckTracking from its
 * provider to the module's provideOnDeckTracking, then null-checks the result.
 */
package app.ondeck.di;

import app.tracking8.CrossPlatformOnDeckTracking;

import com.zalvara.android.feature.ondeck.tracking.IOnDeckTracking;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnDeckTrackingFactory implements Factory<IOnDeckTracking> {
  private final OnDeckModule module;

  private final Provider<CrossPlatformOnDeckTracking> trackingProvider;

  public OnDeckTrackingFactory(OnDeckModule module,
      Provider<CrossPlatformOnDeckTracking> trackingProvider) {
    this.module = module;
    this.trackingProvider = trackingProvider;
  }

  /**
   * Same as calling the constructor with these two arguments.
   */
  public static OnDeckTrackingFactory create(OnDeckModule module,
      Provider<CrossPlatformOnDeckTracking> trackingProvider) {
    return new OnDeckTrackingFactory(module, trackingProvider);
  }

  public static IOnDeckTracking provideTracking(OnDeckModule module,
      CrossPlatformOnDeckTracking tracking) {
    // A null return from the module throws NullPointerException here rather than being injected.
    return Preconditions.checkNotNull(module.provideOnDeckTracking(tracking));
  }

  @Override
  public IOnDeckTracking get() {
    // Tracking is resolved from the provider on every call, so any sharing is left to that
    // provider.
    return provideTracking(module, trackingProvider.get());
  }
}
