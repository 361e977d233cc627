/*
 * Produces the EventTracker binding by handing a ProfilePreviewTracker, read from its Provider on
 * each get(), to LorviRelModule.provideProfilePreviewTracker.
 */
package app.lorvirel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tracking7.EventTracker;
import tracking7.ProfilePreviewTracker;

public final class LorviRelModule_ProvideProfilePreviewTrackerFactory implements Factory<EventTracker> {
  private final LorviRelModule module;

  private final Provider<ProfilePreviewTracker> trackerProvider;

  public LorviRelModule_ProvideProfilePreviewTrackerFactory(LorviRelModule module,
      Provider<ProfilePreviewTracker> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public EventTracker get() {
    return provide(module, trackerProvider.get());
  }

  public static EventTracker provide(LorviRelModule instance,
      ProfilePreviewTracker tracker) {
    // If the module method returns null, a NullPointerException is thrown here rather than the
    // null reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideProfilePreviewTracker(tracker));
  }
}
