/*
 * Builds AddOnResolver instances for Dagger from four injected providers. The constructor and
 * create only store the providers, and each get() resolves all four afresh and hands them to
 * provideInstance, so every call yields a new resolver.
 */
package app.addons;

import app.dashboard.banner.DrAddOnSource;
import app.addons2.DrAddOnProvider;
import app.di.emailverification.DrAddOn;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PresenterFactory implements Factory<AddOnResolver> {
    private final Provider<DrAddOnProvider> source;
    private final Provider<dashboard.banners.DrAddOnProvider> api;
    private final Provider<DrAddOn> store;
    private final Provider<DrAddOnSource> mapper;

    public PresenterFactory(Provider<DrAddOnProvider> source, Provider<dashboard.banners.DrAddOnProvider> api, Provider<DrAddOn> store, Provider<DrAddOnSource> mapper) {
        this.source = source;
        this.api = api;
        this.store = store;
        this.mapper = mapper;
    }

    public static PresenterFactory create(Provider<DrAddOnProvider> source, Provider<dashboard.banners.DrAddOnProvider> api, Provider<DrAddOn> store, Provider<DrAddOnSource> mapper) {
        return new PresenterFactory(source, api, store, mapper);
    }

    /**
     * Takes its arguments in the order source, api, store, mapper but calls the AddOnResolver
     * constructor with store before api. A change to either signature must keep this mapping.
     */
    public static AddOnResolver provideInstance(DrAddOnProvider source, dashboard.banners.DrAddOnProvider api, DrAddOn store, DrAddOnSource mapper) {
        return new AddOnResolver(source, store, api, mapper);
    }

    @Override
    public AddOnResolver get() {
        return provideInstance(source.get(), api.get(), store.get(), mapper.get());
    }
}
