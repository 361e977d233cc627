/*
 * Provides PageState by calling the module's provideProfilePageRepo, which takes no arguments.
 * Nothing is resolved first, so each get() is one module call plus a null check.
 */
package app.di.provider;

import app.engagement.PageState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreRepositoryFactory implements Factory<PageState> {
    private final ProfileEngagementModule module;

    public CoreRepositoryFactory(ProfileEngagementModule module) {
        this.module = module;
    }

    public static CoreRepositoryFactory create(ProfileEngagementModule module) {
        return new CoreRepositoryFactory(module);
    }

    public static PageState provideCoreRepository(ProfileEngagementModule instance) {
        return Preconditions.checkNotNull(instance.provideProfilePageRepo());
    }

    @Override
    public PageState get() {
        return provideCoreRepository(module);
    }
}
