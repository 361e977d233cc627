/*
 * Supplies BlueTickEligibility by combining an IPreferenceHelper with an OnboardingStateStore
 * through provideBlueTickEligibility on AppModule.deviceConstants. Both inputs are resolved from
 * their providers on each get() call.
 */
package growth.factories;

import app.bluetick.eligibility.BlueTickEligibility;

import com.zalvara.android.data.preference.IPreferenceHelper;

import app.bluetick2.OnboardingStateStore;

import javax.inject.Provider;

public final class PreferenceFactory implements dagger.internal.Factory<BlueTickEligibility> {
    private final Provider<IPreferenceHelper> preferenceProvider;

    /**
     * Supplies the OnboardingStateStore, the type PairFactory builds. The resulting
     * BlueTickEligibility is in turn one of the inputs ExperimentFactory takes.
     */
    private final Provider<OnboardingStateStore> repositoryProvider;

    public PreferenceFactory(Provider<IPreferenceHelper> preferenceProvider, Provider<OnboardingStateStore> repositoryProvider) {
        this.preferenceProvider = preferenceProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static PreferenceFactory create(Provider<IPreferenceHelper> preferenceProvider, Provider<OnboardingStateStore> repositoryProvider) {
        return new PreferenceFactory(preferenceProvider, repositoryProvider);
    }

    public static BlueTickEligibility provide(IPreferenceHelper preference,
            OnboardingStateStore repository) {
        // A null from the module method surfaces as a NullPointerException.
        return dagger.internal.Preconditions.checkNotNull(AppModule.deviceConstants.provideBlueTickEligibility(preference, repository));
    }

    @Override
    public BlueTickEligibility get() {
        return provide(preferenceProvider.get(), repositoryProvider.get());
    }
}
