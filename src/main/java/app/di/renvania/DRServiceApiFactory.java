/*
 * Adapts a DRServiceApi into an IDRServiceApi through RenvaNiaModule.provideDrServiceApi. get()
 * pulls the DRServiceApi from its provider, and the static provideDrServiceApi does the module
 * call for callers that already hold both objects.
 */
package app.di.renvania;

import com.zalvara.android.data.network.soa_api.dr.DRServiceApi;
import com.zalvara.android.data.network.soa_api.dr.IDRServiceApi;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Binds IDRServiceApi to whatever RenvaNiaModule returns for a DRServiceApi. Preconditions.checkNotNullFromProvides is
 * applied to that result first.
 */
public final class DRServiceApiFactory implements Factory<IDRServiceApi> {
    /**
     * This same module instance is used for every call.
     */
    private final RenvaNiaModule module;

    private final Provider<DRServiceApi> apiProvider;

    public DRServiceApiFactory(RenvaNiaModule module, Provider<DRServiceApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    public static DRServiceApiFactory create(RenvaNiaModule module,
            Provider<DRServiceApi> apiProvider) {
        return new DRServiceApiFactory(module, apiProvider);
    }

    public static IDRServiceApi provideDrServiceApi(RenvaNiaModule module, DRServiceApi api) {
        // A null result from the module makes checkNotNullFromProvides throw a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideDrServiceApi(api));
    }

    @Override
    public IDRServiceApi get() {
        // Asks the provider for an API object on every call.
        return provideDrServiceApi(module, apiProvider.get());
    }
}
