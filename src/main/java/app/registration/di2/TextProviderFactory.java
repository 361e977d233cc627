/*
 * Supplies a VerificationPromptPolicy built by RegistrationModule.provideAutoNavHandlerForPage2
 * from a ValidationProcessor. get() resolves the processor from textProvider on every call and
 * passes it to the static provide method. That method turns a null module result into a
 * NullPointerException and keeps nothing between calls.
 */
package app.registration.di2;

import app.validation.ValidationProcessor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.verification6.VerificationPromptPolicy;

/**
 * Factory class for creating instances of {@link VerificationPromptPolicy}.
 */
public final class TextProviderFactory implements Factory<VerificationPromptPolicy> {
    
    private final RegistrationModule module;
    private final Provider<ValidationProcessor> textProvider;

    public TextProviderFactory(
            RegistrationModule module,
            Provider<ValidationProcessor> textProvider) {
        this.module = module;
        this.textProvider = textProvider;
    }

    public static TextProviderFactory create(
            RegistrationModule module,
            Provider<ValidationProcessor> textProvider) {
        return new TextProviderFactory(
                module,
                textProvider);
    }

    public static VerificationPromptPolicy provideTextProvider(
            RegistrationModule module,
            ValidationProcessor validationProcessor) {
        // This check makes a null policy fail here, at injection time, rather than at first use.
        return Preconditions.checkNotNullFromProvides(
                module.provideAutoNavHandlerForPage2(validationProcessor));
    }

    @Override
    public VerificationPromptPolicy get() {
        // The processor is fetched fresh for each call, so sharing depends on how the
        // ValidationProcessor binding is scoped.
        return provideTextProvider(
                module,
                textProvider.get());
    }
}
