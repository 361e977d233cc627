/*
 * Gets a BlueTickVisibility from a fixed InboxModule, given an ExperimentBlueTickVisibility. get()
 * pulls the experiment value from its provider and passes it with the module to the static
 * provide. Callers that already hold both objects can call provide themselves.
 */
package app.di.inbox;

import javax.inject.Provider;

import app.inbox.visibility.BlueTickVisibility;
import app.inbox.visibility.ExperimentBlueTickVisibility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Produces BlueTickVisibility from InboxModule given an ExperimentBlueTickVisibility. The module's
 * result goes through Preconditions.checkNotNullFromProvides before it is returned.
 */
public final class ViewedYouRepositoryFactory implements Factory<BlueTickVisibility> {
    /**
     * This one module instance is used for every call.
     */
    private final InboxModule inboxModule;
    private final Provider<ExperimentBlueTickVisibility> sourceProvider;

    public ViewedYouRepositoryFactory(
            InboxModule inboxModule,
            Provider<ExperimentBlueTickVisibility> sourceProvider
    ) {
        this.inboxModule = inboxModule;
        this.sourceProvider = sourceProvider;
    }

    public static ViewedYouRepositoryFactory create(
            InboxModule inboxModule,
            Provider<ExperimentBlueTickVisibility> sourceProvider
    ) {
        return new ViewedYouRepositoryFactory(inboxModule, sourceProvider);
    }

    public static BlueTickVisibility provide(
            InboxModule inboxModule,
            ExperimentBlueTickVisibility visibilityRepo
    ) {
        // If provideBlueTickVisibility returns null, checkNotNullFromProvides throws a
        // NullPointerException instead of handing the null on.
        return Preconditions.checkNotNullFromProvides(inboxModule.provideBlueTickVisibility(visibilityRepo));
    }

    @Override
    public BlueTickVisibility get() {
        // Pulls the experiment-backed input again on every call, then builds the result.
        return provide(inboxModule, sourceProvider.get());
    }
}
