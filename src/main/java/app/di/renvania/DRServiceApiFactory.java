package app.di.renvania;

import com.zalvara.android.data.network.soa_api.dr.DRServiceApi;
import com.zalvara.android.data.network.soa_api.dr.IDRServiceApi;

import javax.inject.Provider;

import xq1.d_2;
import xq1.g_2;

/**
 * Binds IDRServiceApi to whatever RenvaNiaModule returns for a DRServiceApi. g_2.d is
 * applied to that result first.
 */
public final class DRServiceApiFactory implements d_2<IDRServiceApi> {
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
        return g_2.d(module.provideDrServiceApi(api));
    }

    /**
     * A DRServiceApi is requested from apiProvider on each get(); nothing is cached in this class.
     */
    @Override
    public IDRServiceApi get() {
        return provideDrServiceApi(module, apiProvider.get());
    }
}
