/*
 * Creates the IDateValidator binding from a DateProvider: get() obtains the date source from its
 * provider and routes it through the static provideDateValidator into
 * AppModule.provideDateValidator. DateValidatorModuleFactory in this package produces the same
 * DateProvider type this factory consumes.
 */
package app.di.factories;

import com.zalvara.kmm.members.registration.domain.usecase.date_validator.IDateValidator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dateprovider.DateProvider;

import javax.inject.Provider;

public final class DateValidatorFactory implements Factory<IDateValidator> {
    private final AppModule module;
    private final Provider<DateProvider> validatorSourceProvider;

    public DateValidatorFactory(AppModule appModule, Provider<DateProvider> provider) {
        this.module = appModule;
        this.validatorSourceProvider = provider;
    }

    public static DateValidatorFactory create(AppModule appModule, Provider<DateProvider> provider) {
        return new DateValidatorFactory(appModule, provider);
    }

    public static IDateValidator provideDateValidator(AppModule appModule, DateProvider dateProvider) {
        // A null from the module is rejected here with a NullPointerException, so callers never
        // receive a null validator.
        return Preconditions.checkNotNullFromProvides(appModule.provideDateValidator(dateProvider));
    }

    @Override // javax.inject.Provider
    public IDateValidator get() {
        // DateProvider is fetched on each get(), so the validator receives whatever that provider
        // hands out at that moment.
        return provideDateValidator(this.module, this.validatorSourceProvider.get());
    }
}
