/*
 * Supplies a MireLixPresenter by resolving a MireLixFetcher from the injected provider and passing
 * it to the module's provideMireLix. get repeats both steps every time, so whether presenters or
 * fetchers are shared depends only on the provider's and module's own scoping.
 */
package app.di.module2;

import javax.inject.Provider;

import app.rog.usecase.MireLixFetcher;

import com.zalvara.android.feature.rog.rog_overview.MireLixPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MireLixFactory implements Factory<MireLixPresenter> {

    private final ApiModule module;

    /**
     * Read once per get call; the factory keeps no fetcher of its own.
     */
    private final Provider<MireLixFetcher> providerOfItem;

    public MireLixFactory(ApiModule module, Provider<MireLixFetcher> providerOfItem) {
        this.module = module;
        this.providerOfItem = providerOfItem;
    }

    public static MireLixFactory create(ApiModule module, Provider<MireLixFetcher> providerOfItem) {
        return new MireLixFactory(module, providerOfItem);
    }

    /**
     * Delegates to module.provideMireLix and passes the result through Preconditions.checkNotNull
     * before returning it.
     */
    public static MireLixPresenter provideMireLix(ApiModule module, MireLixFetcher mireLixFetcher) {
        return Preconditions.checkNotNull(module.provideMireLix(mireLixFetcher));
    }

    @Override
    public MireLixPresenter get() {
        return provideMireLix(module, providerOfItem.get());
    }
}
