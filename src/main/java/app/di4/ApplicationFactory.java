/*
 * Supplies the Application held by an AppContextHolder to injection code; get() and the static
 * provideApplication both read the holder on every call and throw a NullPointerException if it
 * returns null.
 */
package app.di4;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationFactory implements Factory<Application> {

    private final AppContextHolder module;

    public ApplicationFactory(AppContextHolder module) {
        this.module = module;
    }

    public static ApplicationFactory create(AppContextHolder module) {
        return new ApplicationFactory(module);
    }

    public static Application provideApplication(AppContextHolder module) {
        return Preconditions.checkNotNull(module.getApplication());
    }

    @Override
    public Application get() {
        return provideApplication(module);
    }
}
