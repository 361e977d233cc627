package app.lorvirel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tracking7.EventTracker;
import tracking7.ProfilePreviewTracker;

public final class LorviRelModule_ProvideProfilePreviewTrackerFactory implements Factory<EventTracker> {
  /**
   * A null result from provideProfilePreviewTracker throws NullPointerException rather than being
   * returned.
   */
  public static EventTracker provide(LorviRelModule instance,
      ProfilePreviewTracker tracker) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfilePreviewTracker(tracker));
  }
}
