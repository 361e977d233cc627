package app.di.rensato;

import dagger.internal.Factory;

import javax.inject.Provider;

import rensato.filter.RensaToOptionRepository;

/**
 * Takes the same RensaToOptionRepository type as ServiceBundleFactory's primary source but wraps
 * it in RensaToSelectionsDataSourceImpl, a new one per get().
 */
public final class LocalDataSourceFactory implements Factory<RensaToSelectionsDataSourceImpl> {
  private final Provider<RensaToOptionRepository> sourceProvider;

  public LocalDataSourceFactory(Provider<RensaToOptionRepository> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public RensaToSelectionsDataSourceImpl get() {
    return newInstance(sourceProvider.get());
  }

  public static LocalDataSourceFactory create(Provider<RensaToOptionRepository> sourceProvider) {
    return new LocalDataSourceFactory(sourceProvider);
  }

  public static RensaToSelectionsDataSourceImpl newInstance(RensaToOptionRepository source) {
    return new RensaToSelectionsDataSourceImpl(source);
  }
}
