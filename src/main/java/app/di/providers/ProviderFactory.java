/*
 * Creates an IdVerifyViewModel around a DigitalIdTracker. get resolves the tracker from the stored
 * provider each time and passes it to newInstance, so every call returns a new view model.
 */
package app.di.providers;

import digitalid.verification.DigitalIdTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProviderFactory implements Factory<IdVerifyViewModel> {
    private final Provider<DigitalIdTracker> trackerProvider;

    public ProviderFactory(Provider<DigitalIdTracker> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    @Override
    public IdVerifyViewModel get() {
        return newInstance(trackerProvider.get());
    }

    public static ProviderFactory create(Provider<DigitalIdTracker> trackerProvider) {
        return new ProviderFactory(trackerProvider);
    }

    public static IdVerifyViewModel newInstance(DigitalIdTracker tracker) {
        return new IdVerifyViewModel(tracker);
    }
}
