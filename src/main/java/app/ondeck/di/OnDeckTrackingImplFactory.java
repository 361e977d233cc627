package app.ondeck.di;

import app.tracking8.CrossPlatformOnDeckTracking;
import app.tracking8.OnDeckTracking;

import injection.Factory;
import injection.NullChecks;

public final class OnDeckTrackingImplFactory implements Factory<OnDeckTracking> {
  /**
   * Exposes the cross-platform tracking as OnDeckTracking; a null binding fails here.
   */
  public static OnDeckTracking provide(OnDeckModule module,
      CrossPlatformOnDeckTracking tracking) {
    return NullChecks.checkNotNull(module.bindOnDeckTrackingImpl(tracking));
  }
}
