/*
 * Supplies a LocalStorage to the Dagger graph by delegating to AppModule.provideTrackingStore,
 * with no caching of its own, so every get() asks the module again.
 */
package app.di.factories;

import app.prefs.LocalStorage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckerFactory implements Factory<LocalStorage> {
    private final AppModule module;

    public CheckerFactory(AppModule appModule) {
        this.module = appModule;
    }

    public static CheckerFactory create(AppModule appModule) {
        return new CheckerFactory(appModule);
    }

    public static LocalStorage provideChecker(AppModule appModule) {
        // checkNotNullFromProvides throws if the module returns null, so no null LocalStorage ever
        // leaves this factory.
        return Preconditions.checkNotNullFromProvides(appModule.provideTrackingStore());
    }

    @Override // javax.inject.Provider
    public LocalStorage get() {
        return provideChecker(this.module);
    }
}
