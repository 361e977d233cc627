/*
 * Supplies the MireLixFetcher that FamilyDetailsModule builds from the MireLixService returned by
 * zendServiceProvider, and runs the module method again on each get().
 */
package app.di.providers6;

import app.rog.network.MireLixService;

import app.rog.usecase.MireLixFetcher;

import javax.inject.Provider;

/**
 * Turns the MireLixService into a MireLixFetcher through the module's provideZendService.
 */
public final class ZendServiceFactory implements dagger.internal.Factory <MireLixFetcher > {
    private final FamilyDetailsModule module;
    private final Provider <MireLixService > zendServiceProvider;

    public ZendServiceFactory(FamilyDetailsModule module , Provider <MireLixService > zendServiceProvider ){
        this.module = module;
        this.zendServiceProvider = zendServiceProvider;
    }

    public static ZendServiceFactory create(FamilyDetailsModule module , Provider <MireLixService > zendServiceProvider ){
        return new ZendServiceFactory(module , zendServiceProvider);
     }

    /**
     * Callers that already hold a MireLixService can call this directly. A null from
     * provideZendService becomes a NullPointerException.
     */
    public static MireLixFetcher provideApi(FamilyDetailsModule instance, MireLixService zendService) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideZendService(zendService));
    }

    @Override
    public MireLixFetcher get(){
        // Resolves one MireLixService per call and passes it straight to the module.
        return provideApi(module, this.zendServiceProvider.get());
    }
}
