/*
 * Supplies the holder's app Context for injection; each get() asks the AppContextHolder anew and
 * throws a NullPointerException when it returns null, instead of passing null on to dependents.
 */
package app.di4;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {

    private final AppContextHolder module;

    public ContextFactory(AppContextHolder module) {
        this.module = module;
    }

    public static ContextFactory create(AppContextHolder module) {
        return new ContextFactory(module);
    }

    public static Context provideContext(AppContextHolder module) {
        return Preconditions.checkNotNull(module.getAppContext());
    }

    @Override
    public Context get() {
        return provideContext(module);
    }
}
