/*
 * Builds RegPageTimestamps from a DateProvider2 and a LocalStorage through
 * RegistrationModule.createDraftCache; RegistrationSubmitterFactory takes this type as one of its
 * inputs.
 */
package app.di.providers4;

import app.prefs.LocalStorage;
import app.registration2.RegPageTimestamps;
import dates.DateProvider2;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegPageTimestampsFactory implements Factory<RegPageTimestamps> {
    private final RegistrationModule module;
    private final Provider<LocalStorage> sessionProvider;
    private final Provider<DateProvider2> statusProvider;

    /**
     * Takes the date provider before the storage provider, the reverse of the field order; create,
     * get and the static method all keep this order.
     */
    public RegPageTimestampsFactory(RegistrationModule module2, Provider<DateProvider2> statusProvider2, Provider<LocalStorage> sessionProvider2) {
        this.module = module2;
        this.statusProvider = statusProvider2;
        this.sessionProvider = sessionProvider2;
    }

    @Override
    public RegPageTimestamps get() {
        // Both providers are consulted on each call and nothing is stored, so each result reflects
        // what they return at that moment.
        return provideRegPageTimestamps(this.module, this.statusProvider.get(), this.sessionProvider.get());
    }

    public static RegPageTimestampsFactory create(RegistrationModule module2, Provider<DateProvider2> statusProvider2, Provider<LocalStorage> sessionProvider2) {
        return new RegPageTimestampsFactory(module2, statusProvider2, sessionProvider2);
    }

    public static RegPageTimestamps provideRegPageTimestamps(RegistrationModule module2, DateProvider2 status, LocalStorage session) {
        // A null from createDraftCache raises NullPointerException.
        return Preconditions.checkNotNullFromProvides(module2.createDraftCache(status, session));
    }
}
