/*
 * Supplies a Page23CollegeFiller made by RegistrationModule.provideLocalRestoreForPage2 from a
 * RegInputDataHolder. The same filler type is one of the inputs of RegistrationUseCaseFactory.
 * Each get() resolves the holder and calls the module again, and this class caches nothing.
 */
package app.registration.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import registration.fieldfill.Page23CollegeFiller;
import registration.profile.RegInputDataHolder;

/**
 * Factory class for creating instances of {@link Page23CollegeFiller}.
 */
public final class LabelMapperFactory implements Factory<Page23CollegeFiller> {
    
    private final RegistrationModule module;
    private final Provider<RegInputDataHolder> repositoryProvider;

    public LabelMapperFactory(
            RegistrationModule module,
            Provider<RegInputDataHolder> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static LabelMapperFactory create(
            RegistrationModule module,
            Provider<RegInputDataHolder> repositoryProvider) {
        return new LabelMapperFactory(
                module,
                repositoryProvider);
    }

    public static Page23CollegeFiller provideLabelMapper(
            RegistrationModule module,
            RegInputDataHolder regInputDataHolder) {
        // The non-null check throws a NullPointerException instead of letting a null filler be
        // injected into the page view model.
        return Preconditions.checkNotNullFromProvides(module.provideLocalRestoreForPage2(regInputDataHolder));
    }

    @Override
    public Page23CollegeFiller get() {
        return provideLabelMapper(
                module,
                repositoryProvider.get());
    }
}
