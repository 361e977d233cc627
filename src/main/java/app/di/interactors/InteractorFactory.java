package app.di.interactors;

import javax.inject.Provider;

import app.email.verification.DataSource2;
import app.preferences2.EmailVerificationTracker;
import dagger.internal.Factory;

/**
 * Each get() returns a new EmailEditInteractor built from the current DataSource2 and
 * EmailVerificationTracker.
 */
public final class InteractorFactory implements Factory<EmailEditInteractor> {
  private final Provider<DataSource2> dataSourceProvider;

  private final Provider<EmailVerificationTracker> mapperProvider;

  public InteractorFactory(Provider<DataSource2> dataSourceProvider,
      Provider<EmailVerificationTracker> mapperProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  public static InteractorFactory create(Provider<DataSource2> dataSourceProvider,
      Provider<EmailVerificationTracker> mapperProvider) {
    return new InteractorFactory(dataSourceProvider, mapperProvider);
  }

  /**
   * Builds without providers. Arguments go positionally to the constructor.
   */
  public static EmailEditInteractor newInstance(DataSource2 dataSource,
      EmailVerificationTracker mapper) {
    return new EmailEditInteractor(dataSource, mapper);
  }

  @Override
  public EmailEditInteractor get() {
    return newInstance(dataSourceProvider.get(), mapperProvider.get());
  }
}
