/*
 * Creates OnboardingViewModel objects for a Dagger graph from providers of a TrackingSender, a
 * Router, a CoachmarkStateStore and a MemberRepository. get() resolves all four on each call and
 * passes them to newInstance, which calls the view model constructor in that order, so each call
 * returns a new view model.
 */
package fenterio.onboarding;

import javax.inject.Provider;

import app.coachmark.CoachmarkStateStore;
import app.member.profile.MemberRepository;
import injection.viewmodel.Router;
import app.tracking7.TrackingSender;
import dagger.internal.Factory;

public final class PresenterFactory implements Factory<OnboardingViewModel> {
  private final Provider<TrackingSender> presenterDependencyProvider;

  private final Provider<Router> routerProvider;

  private final Provider<CoachmarkStateStore> analyticsProvider;

  private final Provider<MemberRepository> resourcesProvider;

  public PresenterFactory(Provider<TrackingSender> presenterDependencyProvider,
      Provider<Router> routerProvider, Provider<CoachmarkStateStore> analyticsProvider,
      Provider<MemberRepository> resourcesProvider) {
    this.presenterDependencyProvider = presenterDependencyProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static PresenterFactory create(Provider<TrackingSender> presenterDependencyProvider,
      Provider<Router> routerProvider, Provider<CoachmarkStateStore> analyticsProvider,
      Provider<MemberRepository> resourcesProvider) {
    return new PresenterFactory(presenterDependencyProvider, routerProvider, analyticsProvider, resourcesProvider);
  }

  /**
   * Arguments are positional: TrackingSender, Router, CoachmarkStateStore, MemberRepository, the
   * same order the constructor takes.
   */
  public static OnboardingViewModel newInstance(TrackingSender presenterDependency, Router router,
      CoachmarkStateStore analytics, MemberRepository resources) {
    return new OnboardingViewModel(presenterDependency, router, analytics, resources);
  }

  @Override
  public OnboardingViewModel get() {
    // The providers are resolved left to right before the constructor runs.
    return newInstance(presenterDependencyProvider.get(), routerProvider.get(), analyticsProvider.get(), resourcesProvider.get());
  }
}
