/*
 * Dagger factory that builds an EmailVerificationStore around an EmailVerificationNetworkSource.
 * The provider given to create or to the constructor is kept, and get takes a source from it and
 * passes it to newInstance, which calls the store constructor.
 */
package app.email.verification;

import javax.inject.Provider;

import dagger.internal.Factory;
import com.zalvara.android.feature.email_verification.data.email_verification.repository.network.EmailVerificationNetworkSource;

public final class EmailVerificationRepositoryFactory implements Factory<EmailVerificationStore> {
    private final Provider<EmailVerificationNetworkSource> repositoryProvider;

    public EmailVerificationRepositoryFactory(
            Provider<EmailVerificationNetworkSource> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static EmailVerificationRepositoryFactory create(
            Provider<EmailVerificationNetworkSource> repositoryProvider) {
        return new EmailVerificationRepositoryFactory(
                repositoryProvider);
    }

    public static EmailVerificationStore newInstance(EmailVerificationNetworkSource repository) {
        return new EmailVerificationStore(
                repository);
    }

    @Override
    public EmailVerificationStore get() {
        // newInstance always calls the constructor, so every get returns a new store; whether the
        // source inside it is shared depends on the provider.
        return newInstance(this.repositoryProvider.get());
    }
}
