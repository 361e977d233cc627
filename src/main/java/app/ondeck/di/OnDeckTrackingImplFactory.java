package app.ondeck.di;

import app.tracking8.CrossPlatformOnDeckTracking;
import app.tracking8.OnDeckTracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnDeckTrackingImplFactory implements Factory<OnDeckTracking> {
  /**
   * Exposes the cross-platform tracking as OnDeckTracking; a null binding fails here.
   */
  public static OnDeckTracking provide(OnDeckModule module,
      CrossPlatformOnDeckTracking tracking) {
    return Preconditions.checkNotNull(module.bindOnDeckTrackingImpl(tracking));
  }
}
