/*
 * Builds a PaymentTrackingDispatcher from a LoadTimeTracker and a ScreenTimeLogger, the types that
 * PlanSelectionFactory and TrackingEventFactory build. get() resolves the LoadTimeTracker first,
 * then the ScreenTimeLogger, and passes both to newViewTracker, which constructs the dispatcher,
 * so each get() creates a new dispatcher.
 */
package app.payment.tracking;

import com.zalvara.payments.tracking.ScreenTimeLogger;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ViewTrackerFactory implements Factory<PaymentTrackingDispatcher> {
  private final Provider<LoadTimeTracker> loadTimeTrackerProvider;

  private final Provider<ScreenTimeLogger> screenTimeLoggerProvider;

  public ViewTrackerFactory(Provider<LoadTimeTracker> loadTimeTrackerProvider,
      Provider<ScreenTimeLogger> screenTimeLoggerProvider) {
    this.loadTimeTrackerProvider = loadTimeTrackerProvider;
    this.screenTimeLoggerProvider = screenTimeLoggerProvider;
  }

  @Override public PaymentTrackingDispatcher get() {
    return newViewTracker(loadTimeTrackerProvider.get(), screenTimeLoggerProvider.get());
  }

  public static ViewTrackerFactory create(Provider<LoadTimeTracker> loadTimeTrackerProvider,
      Provider<ScreenTimeLogger> screenTimeLoggerProvider) {
    return new ViewTrackerFactory(loadTimeTrackerProvider, screenTimeLoggerProvider);
  }

  public static PaymentTrackingDispatcher newViewTracker(LoadTimeTracker loadTimeTracker,
      ScreenTimeLogger screenTimeLogger) {
    // Arguments are positional: the load-time tracker first, the screen-time logger second.
    return new PaymentTrackingDispatcher(loadTimeTracker, screenTimeLogger);
  }
}
