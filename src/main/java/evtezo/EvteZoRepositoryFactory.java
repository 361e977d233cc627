/*
 * Supplies EvteZoRepository by passing an EvteZoRepositoryImpl from its provider to
 * EvteZoModule.provideSettingsRepository. get() resolves the impl on each call and delegates to
 * the static provide(), which null-checks the module result.
 */
package evtezo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalvara.android.feature.matches.revamp.onboarding.evtezo.repo.EvteZoRepository;
import com.zalvara.android.feature.matches.revamp.onboarding.evtezo.repo.EvteZoRepositoryImpl;

import javax.inject.Provider;

/**
 * Binds EvteZoRepository to the impl that the module returns for it.
 */
public final class EvteZoRepositoryFactory implements Factory<EvteZoRepository> {
    /**
     * Reused on every get().
     */
    private final EvteZoModule module;

    /**
     * Resolved with get() before reaching provide(), whose like-named parameter therefore holds an
     * EvteZoRepositoryImpl, not a Provider.
     */
    private final Provider<EvteZoRepositoryImpl> settingsRepositoryProvider;

    public EvteZoRepositoryFactory(EvteZoModule module,
                                          Provider<EvteZoRepositoryImpl> settingsRepositoryProvider) {
        this.module = module;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
    }

    public static EvteZoRepositoryFactory create(
            EvteZoModule module,
            Provider<EvteZoRepositoryImpl> settingsRepositoryProvider) {
        return new EvteZoRepositoryFactory(module, settingsRepositoryProvider);
    }


    public static EvteZoRepository provide(EvteZoModule module, EvteZoRepositoryImpl settingsRepositoryProvider) {
        // Static so callers can use it without a factory instance. The module result passes
        // through Preconditions.checkNotNull.
        return Preconditions.checkNotNull(module.provideSettingsRepository(settingsRepositoryProvider));
    }

    /**
     * Throws NullPointerException if the module returns null, so callers never receive a null
     * repository.
     */
    @Override
    public EvteZoRepository get() {
        return provide(module, settingsRepositoryProvider.get());
    }
}
