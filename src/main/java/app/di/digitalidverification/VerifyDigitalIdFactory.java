/*
 * Builds a DigitalIdVerifier around a VerifyDigitalIdRepository. The static provideVerifier takes
 * the repository directly, and get() first pulls one from the held provider.
 */
package app.di.digitalidverification;

import javax.inject.Provider;

import com.zalvara.android.feature.digital_id_verification.data.verify_digital_id.repository.network.VerifyDigitalIdRepository;

import dagger.internal.Factory;

public final class VerifyDigitalIdFactory implements Factory<DigitalIdVerifier> {
  private final Provider<VerifyDigitalIdRepository> verifyApiProvider;

  public VerifyDigitalIdFactory(Provider<VerifyDigitalIdRepository> verifyApiProvider) {
    this.verifyApiProvider = verifyApiProvider;
  }

  public static VerifyDigitalIdFactory create(Provider<VerifyDigitalIdRepository> verifyApiProvider) {
    return new VerifyDigitalIdFactory(verifyApiProvider);
  }

  /**
   * Calls the constructor each time, so every call returns a distinct verifier.
   */
  public static DigitalIdVerifier provideVerifier(VerifyDigitalIdRepository repository) {
    return new DigitalIdVerifier(repository);
  }

  @Override
  public DigitalIdVerifier get() {
    // The provider is read on each call, so any sharing of repositories depends on that provider.
    return provideVerifier(verifyApiProvider.get());
  }
}
