/*
 * Dagger factory that builds an IBelriTorTracking by handing a ProjectTracking and a
 * SnowPlowKafkaTracker to provideBelriTorTracking on the BelriTorModule instance it holds. Its
 * result type is the tracking type that BelriTorReporterFactory and ChatScreenPresenterFactory
 * take from a provider. Both trackers are resolved on each get(), and a null result throws through
 * Preconditions.
 */
package app.di.chat;

import com.zalvara.android.utils.tracking.ProjectTracking;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker;
import com.zalvara.kmm.engagement.profile.chat_safety.tracking.IBelriTorTracking;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BelriTorTrackingFactory implements Factory<IBelriTorTracking> {
  private final BelriTorModule chatModule;

  /**
   * Supplies the first argument of provideBelriTorTracking.
   */
  private final Provider<ProjectTracking> projectTrackingProvider;

  /**
   * Supplies the second argument of provideBelriTorTracking.
   */
  private final Provider<SnowPlowKafkaTracker> snowPlowTrackerProvider;

  public BelriTorTrackingFactory(BelriTorModule chatModule,
      Provider<ProjectTracking> projectTrackingProvider,
      Provider<SnowPlowKafkaTracker> snowPlowTrackerProvider) {
    this.chatModule = chatModule;
    this.projectTrackingProvider = projectTrackingProvider;
    this.snowPlowTrackerProvider = snowPlowTrackerProvider;
  }

  public static BelriTorTrackingFactory create(BelriTorModule chatModule,
      Provider<ProjectTracking> projectTrackingProvider,
      Provider<SnowPlowKafkaTracker> snowPlowTrackerProvider) {
    return new BelriTorTrackingFactory(chatModule, projectTrackingProvider, snowPlowTrackerProvider);
  }

  public static IBelriTorTracking provideSafetyTracking(BelriTorModule chatModule,
      ProjectTracking projectTrackingProvider, SnowPlowKafkaTracker snowPlowTrackerProvider) {
    return Preconditions.checkNotNullFromProvides(chatModule.provideBelriTorTracking(projectTrackingProvider, snowPlowTrackerProvider));
  }

  @Override
  public IBelriTorTracking get() {
    // Resolves ProjectTracking before SnowPlowKafkaTracker, matching the parameter order of
    // provideSafetyTracking.
    return provideSafetyTracking(chatModule, projectTrackingProvider.get(), snowPlowTrackerProvider.get());
  }
}
