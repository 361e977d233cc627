package app.di.renvania;

import javax.inject.Provider;

import rendatix.ProfileEligibility;
import rendatix.AlneLixEligibilityChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ProfileEligibility from RenvaNiaModule. This class only wires the
 * eligibility checker in; the module decides what is returned.
 */
public final class RecommendationSourceFactory implements Factory<ProfileEligibility> {
    private final RenvaNiaModule module;

    private final Provider<AlneLixEligibilityChecker> sourceProvider;

    public RecommendationSourceFactory(RenvaNiaModule module, Provider<AlneLixEligibilityChecker> sourceProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
    }

    public static RecommendationSourceFactory create(RenvaNiaModule module,
            Provider<AlneLixEligibilityChecker> sourceProvider) {
        return new RecommendationSourceFactory(module, sourceProvider);
    }

    /**
     * The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static ProfileEligibility provideService(RenvaNiaModule module,
            AlneLixEligibilityChecker useCase) {
        return Preconditions.checkNotNullFromProvides(module.provideProfileEligibility(useCase));
    }

    /**
     * A checker is fetched from sourceProvider on every call. Whether calls share one checker
     * depends on how that provider is scoped.
     */
    @Override
    public ProfileEligibility get() {
        return provideService(module, sourceProvider.get());
    }
}
