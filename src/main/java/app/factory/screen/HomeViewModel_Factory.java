/*
 * Constructs a new AchievementLoginViewModel on each get() from seven providers, resolving all of
 * them at call time and passing the results straight to the constructor. Its LoginTrackingSnowplow
 * input is the type EventTracker_Factory builds, so that factory can serve as providerTwo. No
 * instance is kept, so two get() calls yield two separate view models.
 */
package app.factory.screen;

import app.analytics.events.TrackEventUseCase;
import app.dispatchers.DispatcherProvider;
import guestsession.GuestSessionRefresher;
import navigation.LoginNavigation;
import app.tracking2.TrackerManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HomeViewModel_Factory implements Factory<AchievementLoginViewModel> {
  /**
   * providerOne to providerSeven feed the constructor by position: repository, Snowplow login
   * tracking, tracker manager, dispatchers, track-event use case, guest session refresher and
   * navigation.
   */
  private final Provider<LoginRepository> providerOne;

  private final Provider<LoginTrackingSnowplow> providerTwo;

  private final Provider<TrackerManager> providerThree;

  private final Provider<DispatcherProvider> providerFour;

  private final Provider<TrackEventUseCase> providerFive;

  private final Provider<GuestSessionRefresher> providerSix;

  private final Provider<LoginNavigation> providerSeven;

  public HomeViewModel_Factory(Provider<LoginRepository> providerOne,
      Provider<LoginTrackingSnowplow> providerTwo, Provider<TrackerManager> providerThree,
      Provider<DispatcherProvider> providerFour, Provider<TrackEventUseCase> providerFive,
      Provider<GuestSessionRefresher> providerSix, Provider<LoginNavigation> providerSeven) {
    this.providerOne = providerOne;
    this.providerTwo = providerTwo;
    this.providerThree = providerThree;
    this.providerFour = providerFour;
    this.providerFive = providerFive;
    this.providerSix = providerSix;
    this.providerSeven = providerSeven;
  }

  public static HomeViewModel_Factory create(Provider<LoginRepository> providerOne,
      Provider<LoginTrackingSnowplow> providerTwo, Provider<TrackerManager> providerThree,
      Provider<DispatcherProvider> providerFour, Provider<TrackEventUseCase> providerFive,
      Provider<GuestSessionRefresher> providerSix, Provider<LoginNavigation> providerSeven) {
    return new HomeViewModel_Factory(providerOne, providerTwo, providerThree, providerFour, providerFive, providerSix, providerSeven);
  }

  /**
   * Each value is passed unchanged. The view model is created with new, so the result is never
   * null and no check is applied.
   */
  public static AchievementLoginViewModel provideViewModel(LoginRepository repository,
      LoginTrackingSnowplow trackingPlow, TrackerManager tracker,
      DispatcherProvider dispatcherProvider, TrackEventUseCase tracking,
      GuestSessionRefresher guestSessionRefresher, LoginNavigation navigation) {
    return new AchievementLoginViewModel(repository, trackingPlow, tracker, dispatcherProvider, tracking, guestSessionRefresher, navigation);
  }

  @Override
  public AchievementLoginViewModel get() {
    // Resolves providers in order one to seven before construction.
    return provideViewModel(providerOne.get(), providerTwo.get(), providerThree.get(), providerFour.get(), providerFive.get(), providerSix.get(), providerSeven.get());
  }
}
