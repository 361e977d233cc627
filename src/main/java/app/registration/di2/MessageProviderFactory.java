/*
 * Supplies a Page24FieldFiller made by RegistrationModule.provideLocalRestoreForPage3 from a
 * RegInputDataHolder. This filler type is one of the inputs of RegistrationSubmitUseCaseFactory.
 * get() fetches the holder afresh and delegates to the static provide method, which other code can
 * call with a holder it already has.
 */
package app.registration.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import registration.fieldfill.Page24FieldFiller;
import registration.profile.RegInputDataHolder;

/**
 * Factory class for creating instances of {@link Page24FieldFiller}.
 */
public final class MessageProviderFactory implements Factory<Page24FieldFiller> {
    
    private final RegistrationModule module;
    private final Provider<RegInputDataHolder> repositoryProvider;

    public MessageProviderFactory(
            RegistrationModule module,
            Provider<RegInputDataHolder> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static MessageProviderFactory create(
            RegistrationModule module,
            Provider<RegInputDataHolder> repositoryProvider) {
        return new MessageProviderFactory(
                module,
                repositoryProvider);
    }

    public static Page24FieldFiller provideMessageProvider(
            RegistrationModule module,
            RegInputDataHolder regInputDataHolder) {
        // A null result from the module causes a NullPointerException here rather than an injected
        // null filler.
        return Preconditions.checkNotNullFromProvides(module.provideLocalRestoreForPage3(regInputDataHolder));
    }

    @Override
    public Page24FieldFiller get() {
        return provideMessageProvider(
                module,
                repositoryProvider.get());
    }
}
