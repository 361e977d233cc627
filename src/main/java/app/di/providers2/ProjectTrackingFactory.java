/*
 * Supplies IProjectTracking by resolving the concrete ProjectTracking and passing it through
 * TrackingModule.provideProjectTracking, whose non-null result is returned as the interface.
 */
package app.di.providers2;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.zalvara.android.utils.tracking.IProjectTracking;
import com.zalvara.android.utils.tracking.ProjectTracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectTrackingFactory implements Factory<IProjectTracking> {
  private final TrackingModule module;

  private final Provider<ProjectTracking> projectTrackingProvider;

  public ProjectTrackingFactory(TrackingModule module,
      Provider<ProjectTracking> projectTrackingProvider) {
    this.module = module;
    this.projectTrackingProvider = projectTrackingProvider;
  }

  @Override
  public IProjectTracking get() {
    // No instance is cached here; each call asks the Provider anew.
    return newInstance(module, projectTrackingProvider.get());
  }

  public static ProjectTrackingFactory create(TrackingModule module,
      Provider<ProjectTracking> projectTrackingProvider) {
    return new ProjectTrackingFactory(module, projectTrackingProvider);
  }

  public static IProjectTracking newInstance(TrackingModule module, ProjectTracking tracking) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return checkNotNullFromProvides(module.provideProjectTracking(tracking));
  }
}
