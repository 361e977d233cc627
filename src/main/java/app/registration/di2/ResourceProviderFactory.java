/*
 * Supplies a ViewDataPolicy built by RegistrationModule.provideAutoNavHandlerForPage1 from a
 * RegistrationValidator. The validator type is the one ValidationErrorFactory produces. get()
 * resolves the validator each time and delegates to the static provide method, which rejects a
 * null result.
 */
package app.registration.di2;

import registration.validation2.RegistrationValidator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import viewdata.ViewDataPolicy;

/**
 * Factory class for creating instances of {@link ViewDataPolicy}.
 */
public final class ResourceProviderFactory implements Factory<ViewDataPolicy> {
    
    private final RegistrationModule module;
    private final Provider<RegistrationValidator> contentProvider;

    public ResourceProviderFactory(
            RegistrationModule module,
            Provider<RegistrationValidator> contentProvider) {
        this.module = module;
        this.contentProvider = contentProvider;
    }

    public static ResourceProviderFactory create(
            RegistrationModule module,
            Provider<RegistrationValidator> contentProvider) {
        return new ResourceProviderFactory(
                module,
                contentProvider);
    }

    public static ViewDataPolicy provideResourceProvider(
            RegistrationModule module,
            RegistrationValidator registrationValidator) {
        // A null policy from the module raises a NullPointerException through this check.
        return Preconditions.checkNotNullFromProvides(module.provideAutoNavHandlerForPage1(registrationValidator));
    }

    @Override
    public ViewDataPolicy get() {
        // Nothing is cached, so each get() asks the validator provider again before building the
        // policy.
        return provideResourceProvider(
                module,
                contentProvider.get());
    }
}
