/*
 * Dagger factory that builds a TrackEventUseCaseImpl around a TrackingInteractor taken from its
 * provider.
 */
package app.analytics.events;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RepositoryFactory implements Factory<TrackEventUseCaseImpl> {

  private final Provider<TrackingInteractor> trackingInteractorProvider;

  public RepositoryFactory(Provider<TrackingInteractor> trackingInteractorProvider) {
    this.trackingInteractorProvider = trackingInteractorProvider;
  }

  public static RepositoryFactory create(Provider<TrackingInteractor> trackingInteractorProvider) {
    return new RepositoryFactory(trackingInteractorProvider);
  }

  public static TrackEventUseCaseImpl newInstance(TrackingInteractor trackingInteractor) {
    return new TrackEventUseCaseImpl(trackingInteractor);
  }

  @Override
  public TrackEventUseCaseImpl get() {
    // Asks the provider again on each call and returns a new use case, so any sharing of instances
    // depends on the provider or on whatever scopes this factory.
    return newInstance(trackingInteractorProvider.get());
  }
}
