/*
 * Produces a PromoBannerInjector by passing a SentPromoBannerInjector to a ViewedYouModule
 * instance. The module is fixed at construction, but the SentPromoBannerInjector is taken from its
 * provider on each get(). That value goes through the static provide, which callers can also use
 * directly with their own arguments.
 */
package app.di.inbox;

import javax.inject.Provider;

import app.inbox.banners.PromoBannerInjector;
import app.inbox.banners.SentPromoBannerInjector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Delegates to ViewedYouModule rather than InboxModule, so the PromoBannerInjector binding is
 * defined there. The result passes through Preconditions.checkNotNullFromProvides.
 */
public final class InboxCoordinatorFactory implements Factory<PromoBannerInjector> {
    /**
     * Every get() uses this same module instance.
     */
    private final ViewedYouModule viewedYouModule;

    private final Provider<SentPromoBannerInjector> configProvider;

    public InboxCoordinatorFactory(
            ViewedYouModule viewedYouModule,
            Provider<SentPromoBannerInjector> configProvider
    ) {
        this.viewedYouModule = viewedYouModule;
        this.configProvider = configProvider;
    }

    public static InboxCoordinatorFactory create(
            ViewedYouModule viewedYouModule,
            Provider<SentPromoBannerInjector> configProvider
    ) {
        return new InboxCoordinatorFactory(viewedYouModule, configProvider);
    }

    public static PromoBannerInjector provide(
            ViewedYouModule viewedYouModule,
            SentPromoBannerInjector availability
    ) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // this method never returns null.
        return Preconditions.checkNotNullFromProvides(viewedYouModule.providePromoBannerInjector(availability));
    }

    @Override
    public PromoBannerInjector get() {
        // Reads a new value from the provider first, then lets the module build the result.
        return provide(viewedYouModule, configProvider.get());
    }
}
