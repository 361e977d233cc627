/*
 * Creates DigitalIdVerifierImpl objects for Dagger: get() resolves a RequestHandler and a
 * DigitalIdTracker from the two stored providers, and newInstance() passes them, in that order, to
 * the verifier's constructor.
 */
package app.factory;

import digitalid.verification.DigitalIdTracker;
import viewconfig.request.RequestHandler;

import javax.inject.Provider;

public final class DualProviderFactory implements dagger.internal.Factory<DigitalIdVerifierImpl> {
    private final Provider<RequestHandler> useCaseProvider;
    private final Provider<DigitalIdTracker> imageLoaderProvider;

    public DualProviderFactory(Provider<RequestHandler> provider, Provider<DigitalIdTracker> provider2) {
        this.useCaseProvider = provider;
        this.imageLoaderProvider = provider2;
    }

    public static DualProviderFactory create(Provider<RequestHandler> provider, Provider<DigitalIdTracker> provider2) {
        return new DualProviderFactory(provider, provider2);
    }

    public static DigitalIdVerifierImpl newInstance(RequestHandler requestHandler, DigitalIdTracker digitalIdTracker) {
        return new DigitalIdVerifierImpl(requestHandler, digitalIdTracker);
    }

    /**
     * Asks both providers on every call and builds a new verifier each time, handler first and
     * tracker second; this factory caches nothing.
     */
    @Override
    public DigitalIdVerifierImpl get() {
        return newInstance(this.useCaseProvider.get(), this.imageLoaderProvider.get());
    }
}
