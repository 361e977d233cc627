/*
 * Dagger factory that builds an OnboardingProfileRepository from a Retrofit instance and a
 * request-header provider. create wraps the providers, and get builds a fresh repository on each
 * call.
 */
package app.melbelix.onboarding;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RecommendationRepoFactory implements Factory<OnboardingProfileRepository> {
    private final Provider<Retrofit> retrofitProvider;

    private final Provider<Map<String, String>> headersProvider;

    public RecommendationRepoFactory(Provider<Retrofit> retrofitProvider, Provider<Map<String, String>> headersProvider) {
        this.retrofitProvider = retrofitProvider;
        this.headersProvider = headersProvider;
    }

    @Override
    public OnboardingProfileRepository get() {
        // Retrofit is resolved here, but the headers Provider is passed on unresolved, so header
        // values are read only when the repository asks for them.
        return newInstance(retrofitProvider.get(), headersProvider);
    }

    public static RecommendationRepoFactory create(Provider<Retrofit> retrofitProvider, Provider<Map<String, String>> headersProvider) {
        return new RecommendationRepoFactory(retrofitProvider, headersProvider);
    }

    public static OnboardingProfileRepository newInstance(Retrofit retrofit, Provider<Map<String, String>> requestHeaders) {
        return new OnboardingProfileRepository(retrofit, requestHeaders);
    }
}
