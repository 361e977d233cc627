/*
 * Turns a BlueTickInjector into an InboxBannerInjector through a fixed InboxModule. get() draws
 * the BlueTickInjector from the held provider and passes it to the static provide, which asks the
 * module for the result.
 */
package app.di.inbox;

import javax.inject.Provider;

import app.inbox.banners.BlueTickInjector;
import app.inbox.banners.InboxBannerInjector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Produces InboxBannerInjector from InboxModule given a BlueTickInjector. The module's result goes
 * through Preconditions.checkNotNullFromProvides before it is handed out.
 */
public final class InboxRepositoryFactory implements Factory<InboxBannerInjector> {
    /**
     * Stays the same for the life of this factory.
     */
    private final InboxModule inboxModule;
    private final Provider<BlueTickInjector> provider;

    public InboxRepositoryFactory(
            InboxModule inboxModule,
            Provider<BlueTickInjector> provider
    ) {
        this.inboxModule = inboxModule;
        this.provider = provider;
    }

    public static InboxRepositoryFactory create(
            InboxModule inboxModule,
            Provider<BlueTickInjector> blueTickRepositoryProvider
    ) {
        return new InboxRepositoryFactory(inboxModule, blueTickRepositoryProvider);
    }

    public static InboxBannerInjector provide(
            InboxModule inboxModule,
            BlueTickInjector blueTickRepository
    ) {
        // A null result from the module makes checkNotNullFromProvides throw, so callers never get
        // a null banner injector.
        return Preconditions.checkNotNullFromProvides(inboxModule.provideInboxBannerInjector(blueTickRepository));
    }

    @Override
    public InboxBannerInjector get() {
        // The provider is consulted once per call, so whether instances are shared is decided
        // there and in the module.
        return provide(inboxModule, provider.get());
    }
}
