package app.digitalid;

import javax.inject.Provider;

import app.di.digitalidverification.IdVerificationWidgets;

/**
 * Builds VerifyDigitalIdUseCaseImpl from an IdVerificationWidgets dependency.
 */
public final class ConfiguredServiceFactory implements dagger.internal.Factory<VerifyDigitalIdUseCaseImpl> {
  private final Provider<IdVerificationWidgets> sourceProvider;

  public ConfiguredServiceFactory(Provider<IdVerificationWidgets> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  /**
   * Calls the provider and constructs a new use case on every call. This factory keeps no
   * instance.
   */
  @Override
  public VerifyDigitalIdUseCaseImpl get() {
    return newInstance(sourceProvider.get());
  }

  public static ConfiguredServiceFactory create(Provider<IdVerificationWidgets> source) {
    return new ConfiguredServiceFactory(source);
  }

  /**
   * Needs no provider, so callers can build the use case straight from a widgets instance.
   */
  public static VerifyDigitalIdUseCaseImpl newInstance(IdVerificationWidgets source) {
    return new VerifyDigitalIdUseCaseImpl(source);
  }
}
