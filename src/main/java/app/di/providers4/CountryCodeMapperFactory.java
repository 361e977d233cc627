/*
 * Binds CountryCodeMapper to the object returned by
 * RegistrationModule.createShortHandTextProvider, which takes no arguments.
 */
package app.di.providers4;

import app.country.eligibility.CountryCodeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CountryCodeMapperFactory implements Factory<CountryCodeMapper> {
    private final RegistrationModule module;

    public CountryCodeMapperFactory(RegistrationModule module2) {
        this.module = module2;
    }

    /**
     * Each call reaches the module again; nothing is cached here.
     */
    @Override
    public CountryCodeMapper get() {
        return provideCountryCodeMapper(this.module);
    }

    public static CountryCodeMapperFactory create(RegistrationModule module2) {
        return new CountryCodeMapperFactory(module2);
    }

    public static CountryCodeMapper provideCountryCodeMapper(RegistrationModule module2) {
        // A null from createShortHandTextProvider raises NullPointerException here.
        return Preconditions.checkNotNullFromProvides(module2.createShortHandTextProvider());
    }
}
