/*
 * Builds a NameValidator by resolving a DefaultNameValidator from the injected provider and
 * handing it to the module's provideInputValidator. Nothing is cached: each get call resolves the
 * provider again and asks the module for a fresh result, so a null from the module fails there and
 * then.
 */
package app.di.module2;

import javax.inject.Provider;

import nameValidation.DefaultNameValidator;
import nameValidation.NameValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CatalogFactory implements Factory<NameValidator> {

    private final ApiModule module;

    /**
     * Resolved on every get call, so its own scoping decides whether the same validator is reused
     * between calls.
     */
    private final Provider<DefaultNameValidator> providerOfConfig;

    public CatalogFactory(ApiModule module, Provider<DefaultNameValidator> providerOfConfig) {
        this.module = module;
        this.providerOfConfig = providerOfConfig;
    }

    public static CatalogFactory create(ApiModule module, Provider<DefaultNameValidator> providerOfConfig) {
        return new CatalogFactory(module, providerOfConfig);
    }

    /**
     * Delegates to module.provideInputValidator and passes the result through
     * Preconditions.checkNotNull before returning it.
     */
    public static NameValidator provideCatalog(ApiModule module, DefaultNameValidator defaultNameValidator) {
        return Preconditions.checkNotNull(module.provideInputValidator(defaultNameValidator));
    }

    @Override
    public NameValidator get() {
        return provideCatalog(module, providerOfConfig.get());
    }
}
