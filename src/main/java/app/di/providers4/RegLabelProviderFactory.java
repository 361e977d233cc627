/*
 * Creates the IRegLabelProvider from an IStringLoader and ProfileCardLayoutIds, which
 * RegistrationModule.createRegLabelProvider receives in that order. get() resolves both providers
 * and goes through the static method, so direct callers get the same null check.
 */
package app.di.providers4;

import app.profile.state.ProfileCardLayoutIds;
import com.zalvara.android.utils.stringloader.IStringLoader;
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegLabelProviderFactory implements Factory<IRegLabelProvider> {
    private final RegistrationModule module;
    private final Provider<ProfileCardLayoutIds> resourcesProvider;
    private final Provider<IStringLoader> stringLoaderProvider;

    /**
     * The string loader comes first and the layout ids second, the reverse of the field order;
     * create and get use this same order.
     */
    public RegLabelProviderFactory(RegistrationModule module2, Provider<IStringLoader> stringLoaderProvider2, Provider<ProfileCardLayoutIds> resourcesProvider2) {
        this.module = module2;
        this.stringLoaderProvider = stringLoaderProvider2;
        this.resourcesProvider = resourcesProvider2;
    }

    @Override
    public IRegLabelProvider get() {
        // Providers are resolved left to right, so a failure from the string loader provider stops
        // the build before the ids are requested.
        return provideRegLabelProvider(this.module, this.stringLoaderProvider.get(), this.resourcesProvider.get());
    }

    public static RegLabelProviderFactory create(RegistrationModule module2, Provider<IStringLoader> stringLoaderProvider2, Provider<ProfileCardLayoutIds> resourcesProvider2) {
        return new RegLabelProviderFactory(module2, stringLoaderProvider2, resourcesProvider2);
    }

    public static IRegLabelProvider provideRegLabelProvider(RegistrationModule module2, IStringLoader stringLoader, ProfileCardLayoutIds resources) {
        // A null result from the module throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(module2.createRegLabelProvider(stringLoader, resources));
    }
}
