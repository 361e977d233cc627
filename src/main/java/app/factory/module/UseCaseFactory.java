/*
 * Produces a LiveEventViewModel by resolving seven providers and passing the values to
 * LiveEventModule.provideLiveEventController. Its EventConnection and TrackingSender inputs are
 * the types that ServiceFactory and RepositoryFactory build, so those factories can feed this one.
 * Every get() resolves all seven providers and calls the module again; nothing is cached in this
 * class.
 */
package app.factory.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import date.DateProvider2;
import app.dispatchers.DispatcherProvider;
import feature.flags.FeatureToggle;
import app.member.profile.MemberRepository;
import app.session4.SessionController;
import events.socket.EventConnection;
import app.tracking7.TrackingSender;
import viewmodel.LiveEventViewModel;

import javax.inject.Provider;

public final class UseCaseFactory implements Factory<LiveEventViewModel> {
  private final LiveEventModule module;

  /**
   * providerOne through providerSeven map by position to the dispatcher provider, date provider,
   * event connection, tracking sender, member repository, session controller and feature toggle.
   * The types all differ, so a misordering fails to compile.
   */
  private final Provider<DispatcherProvider> providerOne;

  private final Provider<DateProvider2> providerTwo;

  private final Provider<EventConnection> providerThree;

  private final Provider<TrackingSender> providerFour;

  private final Provider<MemberRepository> providerFive;

  private final Provider<SessionController> providerSix;

  private final Provider<FeatureToggle> providerSeven;

  public UseCaseFactory(LiveEventModule module, Provider<DispatcherProvider> providerOne,
      Provider<DateProvider2> providerTwo, Provider<EventConnection> providerThree,
      Provider<TrackingSender> providerFour, Provider<MemberRepository> providerFive,
      Provider<SessionController> providerSix, Provider<FeatureToggle> providerSeven) {
    this.module = module;
    this.providerOne = providerOne;
    this.providerTwo = providerTwo;
    this.providerThree = providerThree;
    this.providerFour = providerFour;
    this.providerFive = providerFive;
    this.providerSix = providerSix;
    this.providerSeven = providerSeven;
  }

  public static UseCaseFactory create(LiveEventModule module,
      Provider<DispatcherProvider> providerOne, Provider<DateProvider2> providerTwo,
      Provider<EventConnection> providerThree, Provider<TrackingSender> providerFour,
      Provider<MemberRepository> providerFive, Provider<SessionController> providerSix,
      Provider<FeatureToggle> providerSeven) {
    return new UseCaseFactory(module, providerOne, providerTwo, providerThree, providerFour, providerFive, providerSix, providerSeven);
  }

  public static LiveEventViewModel provideUseCase(LiveEventModule module,
      DispatcherProvider dispatcherProvider, DateProvider2 dateProvider, EventConnection service,
      TrackingSender tracking, MemberRepository repo, SessionController sessionController,
      FeatureToggle featureToggle) {
    // A null controller from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(module.provideLiveEventController(dispatcherProvider, dateProvider, service, tracking, repo, sessionController, featureToggle));
  }

  @Override
  public LiveEventViewModel get() {
    // Providers are resolved left to right, so any side effects of their get() calls happen in
    // that order.
    return provideUseCase(module, providerOne.get(), providerTwo.get(), providerThree.get(), providerFour.get(), providerFive.get(), providerSix.get(), providerSeven.get());
  }
}
