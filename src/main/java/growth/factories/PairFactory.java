/*
 * Supplies an OnboardingStateStore built from two LocalStorage instances. Each instance is taken
 * from its own provider and passed by position to provideOnboardingStateStore on
 * AppModule.deviceConstants.
 */
package growth.factories;

import app.bluetick2.OnboardingStateStore;
import app.prefs.LocalStorage;

import javax.inject.Provider;

public final class PairFactory implements dagger.internal.Factory<OnboardingStateStore> {
    private final Provider<LocalStorage> firstProvider;

    private final Provider<LocalStorage> secondProvider;

    public PairFactory(Provider<LocalStorage> firstProvider, Provider<LocalStorage> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static PairFactory create(Provider<LocalStorage> firstProvider, Provider<LocalStorage> secondProvider) {
        return new PairFactory(firstProvider, secondProvider);
    }

    /**
     * Both parameters have the type LocalStorage. Swapping them still compiles, but each storage
     * would then be handed the other's role.
     */
    public static OnboardingStateStore provide(LocalStorage first, LocalStorage second) {
        return dagger.internal.Preconditions.checkNotNull(AppModule.deviceConstants.provideOnboardingStateStore(first, second));
    }

    @Override
    public OnboardingStateStore get() {
        return provide(firstProvider.get(), secondProvider.get());
    }
}
