/*
 * Exposes AppModule.provideDateProvider as a DateProvider binding that needs nothing beyond the
 * module; its type matches what DateValidatorFactory takes.
 */
package app.di.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dateprovider.DateProvider;

public final class DateValidatorModuleFactory implements Factory<DateProvider> {
    private final AppModule module;

    public DateValidatorModuleFactory(AppModule appModule) {
        this.module = appModule;
    }

    public static DateValidatorModuleFactory create(AppModule appModule) {
        return new DateValidatorModuleFactory(appModule);
    }

    public static DateProvider provideDateValidatorSource(AppModule appModule) {
        // Each call reaches the module afresh; whether that yields a new DateProvider depends on
        // the module.
        return Preconditions.checkNotNullFromProvides(appModule.provideDateProvider());
    }

    @Override // javax.inject.Provider
    public DateProvider get() {
        return provideDateValidatorSource(this.module);
    }
}
