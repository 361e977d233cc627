/*
 * Dagger factory that builds a ProfileRefineListener by handing a ProfilePagingStore to
 * FeatureModule.providePaginationManager. get() pulls the store from its provider and delegates to
 * the static provideConfig, which generated component code can also call directly. A null result
 * from the module throws at checkNotNullFromProvides.
 */
package app.di10;

import javax.inject.Provider;

import app.chat.labels.ProfilePagingStore;
import app.profile.refine.ProfileRefineListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigProvider_Factory implements Factory<ProfileRefineListener> {
    private final FeatureModule module;
    private final Provider<ProfilePagingStore> storeProvider;

    public ConfigProvider_Factory(FeatureModule featureModule, Provider<ProfilePagingStore> provider) {
        this.module = featureModule;
        this.storeProvider = provider;
    }

    public static ConfigProvider_Factory create(FeatureModule featureModule, Provider<ProfilePagingStore> provider) {
        return new ConfigProvider_Factory(featureModule, provider);
    }

    public static ProfileRefineListener provideConfig(FeatureModule featureModule, ProfilePagingStore profilePagingStore) {
        return Preconditions.checkNotNullFromProvides(featureModule.providePaginationManager(profilePagingStore));
    }

    @Override
    public ProfileRefineListener get() {
        // The store is fetched on every call, so storeProvider decides whether it is shared or
        // fresh.
        return provideConfig(this.module, this.storeProvider.get());
    }
}
