/*
 * Combines a RensaToOptionRepository and a RensaToConfig into a RensaToSelectionsRepositoryImpl.
 * create() captures the two Providers, and get() reads each once and passes the values to the
 * constructor through newInstance().
 */
package app.di.rensato;

import dagger.internal.Factory;

import app.rensato.options.RensaToConfig;

import javax.inject.Provider;

import rensato.filter.RensaToOptionRepository;

/**
 * Builds a RensaToSelectionsRepositoryImpl, new on every get(), from a RensaToOptionRepository
 * and a RensaToConfig.
 */
public final class ServiceBundleFactory implements Factory<RensaToSelectionsRepositoryImpl> {
  /**
   * The names primary and secondary only mark argument positions: this provider supplies the
   * option repository, which is passed first.
   */
  private final Provider<RensaToOptionRepository> primarySourceProvider;

  /**
   * Supplies the RensaToConfig, which is passed as the second constructor argument.
   */
  private final Provider<RensaToConfig> secondarySourceProvider;

  public ServiceBundleFactory(Provider<RensaToOptionRepository> primarySourceProvider,
      Provider<RensaToConfig> secondarySourceProvider) {
    this.primarySourceProvider = primarySourceProvider;
    this.secondarySourceProvider = secondarySourceProvider;
  }

  @Override
  public RensaToSelectionsRepositoryImpl get() {
    // Nothing is cached here, so sharing one repository would depend on how this factory is bound.
    return newInstance(primarySourceProvider.get(), secondarySourceProvider.get());
  }

  public static ServiceBundleFactory create(
      Provider<RensaToOptionRepository> primarySourceProvider,
      Provider<RensaToConfig> secondarySourceProvider) {
    return new ServiceBundleFactory(primarySourceProvider, secondarySourceProvider);
  }

  /**
   * Builds the repository directly for callers that already hold both objects.
   */
  public static RensaToSelectionsRepositoryImpl newInstance(
      RensaToOptionRepository primarySource, RensaToConfig secondarySource) {
    return new RensaToSelectionsRepositoryImpl(primarySource, secondarySource);
  }
}
