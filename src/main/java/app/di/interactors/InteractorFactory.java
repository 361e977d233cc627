/*
 * Connects Dagger's provider graph to EmailEditInteractor. The constructor or create keeps the two
 * providers, and get() resolves both and has newInstance call the interactor constructor with the
 * results.
 */
package app.di.interactors;

import javax.inject.Provider;

import app.email.verification.DataSource;
import app.preferences2.EmailVerificationTracker;
import dagger.internal.Factory;

/**
 * Each get() returns a new EmailEditInteractor built from the current DataSource and
 * EmailVerificationTracker.
 */
public final class InteractorFactory implements Factory<EmailEditInteractor> {
  private final Provider<DataSource> dataSourceProvider;

  /**
   * Supplies the EmailVerificationTracker that the interactor receives as its second argument.
   */
  private final Provider<EmailVerificationTracker> mapperProvider;

  public InteractorFactory(Provider<DataSource> dataSourceProvider,
      Provider<EmailVerificationTracker> mapperProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  public static InteractorFactory create(Provider<DataSource> dataSourceProvider,
      Provider<EmailVerificationTracker> mapperProvider) {
    return new InteractorFactory(dataSourceProvider, mapperProvider);
  }

  /**
   * Builds an interactor directly from values already resolved, with no provider lookup and no
   * caching.
   */
  public static EmailEditInteractor newInstance(DataSource dataSource,
      EmailVerificationTracker mapper) {
    return new EmailEditInteractor(dataSource, mapper);
  }

  @Override
  public EmailEditInteractor get() {
    return newInstance(dataSourceProvider.get(), mapperProvider.get());
  }
}
