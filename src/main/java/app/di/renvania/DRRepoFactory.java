/*
 * Adapts a DRRepo into an IRenvaNiaRepo through RenvaNiaModule.provideDrRepo. get() draws the
 * DRRepo from its provider and passes it, with the module held since construction, to the static
 * provideDrRepo.
 */
package app.di.renvania;

import com.zalvara.android.data.models.daily_recommendation.DRRepo;
import com.zalvara.android.data.models.daily_recommendation.IRenvaNiaRepo;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Binds IRenvaNiaRepo to whatever RenvaNiaModule returns for a DRRepo. Preconditions.checkNotNullFromProvides
 * is applied to that result first.
 */
public final class DRRepoFactory implements Factory<IRenvaNiaRepo> {
    /**
     * Set once in the constructor and reused for every call.
     */
    private final RenvaNiaModule module;

    private final Provider<DRRepo> repoProvider;

    public DRRepoFactory(RenvaNiaModule module, Provider<DRRepo> repoProvider) {
        this.module = module;
        this.repoProvider = repoProvider;
    }

    public static DRRepoFactory create(RenvaNiaModule module,
            Provider<DRRepo> repoProvider) {
        return new DRRepoFactory(module, repoProvider);
    }

    public static IRenvaNiaRepo provideDrRepo(RenvaNiaModule module,
            DRRepo repo) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(module.provideDrRepo(repo));
    }

    @Override
    public IRenvaNiaRepo get() {
        // The DRRepo provider is read on each call.
        return provideDrRepo(module, repoProvider.get());
    }
}
