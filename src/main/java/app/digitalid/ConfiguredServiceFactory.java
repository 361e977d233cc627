/*
 * Creates a new VerifyDigitalIdUseCaseImpl each time get() is called, after resolving the
 * repository from its provider; this factory adds no scoping or caching of its own.
 */
package app.digitalid;

import javax.inject.Provider;

import com.zalvara.android.feature.digital_id_verification.data.verify_digital_id.repository.network.VerifyDigitalIdRepository;

/**
 * Builds VerifyDigitalIdUseCaseImpl from an VerifyDigitalIdRepository dependency.
 */
public final class ConfiguredServiceFactory implements dagger.internal.Factory<VerifyDigitalIdUseCaseImpl> {
  private final Provider<VerifyDigitalIdRepository> sourceProvider;

  public ConfiguredServiceFactory(Provider<VerifyDigitalIdRepository> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public VerifyDigitalIdUseCaseImpl get() {
    return newInstance(sourceProvider.get());
  }

  public static ConfiguredServiceFactory create(Provider<VerifyDigitalIdRepository> source) {
    return new ConfiguredServiceFactory(source);
  }

  /**
   * Static path for callers that already hold a repository; it skips the provider and constructs
   * the use case directly.
   */
  public static VerifyDigitalIdUseCaseImpl newInstance(VerifyDigitalIdRepository source) {
    return new VerifyDigitalIdUseCaseImpl(source);
  }
}
