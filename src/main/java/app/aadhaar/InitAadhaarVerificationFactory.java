/*
 * Dagger factory that builds an AadhaarVerificationRepositoryImpl around an
 * InitAadhaarVerificationRepository. create wraps a Provider in a factory, and newInstance lets
 * callers skip the Provider entirely.
 */
package app.aadhaar;

import javax.inject.Provider;

import com.zalvara.android.feature.digital_id_verification.data.init_aadhaar_verification.repository.network.InitAadhaarVerificationRepository;
import dagger.internal.Factory;

public final class InitAadhaarVerificationFactory implements Factory<AadhaarVerificationRepositoryImpl> {
  private final Provider<InitAadhaarVerificationRepository> networkProvider;

  public InitAadhaarVerificationFactory(Provider<InitAadhaarVerificationRepository> networkProvider) {
    this.networkProvider = networkProvider;
  }

  @Override
  public AadhaarVerificationRepositoryImpl get() {
    // Asks the Provider for the network dependency on every call and builds a new repository each
    // time, so no instance is cached at this level.
    return newInstance(networkProvider.get());
  }

  public static InitAadhaarVerificationFactory create(
      Provider<InitAadhaarVerificationRepository> networkProvider) {
    return new InitAadhaarVerificationFactory(networkProvider);
  }

  public static AadhaarVerificationRepositoryImpl newInstance(
      InitAadhaarVerificationRepository network) {
    return new AadhaarVerificationRepositoryImpl(network);
  }
}
