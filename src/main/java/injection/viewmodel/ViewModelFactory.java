/*
 * Dagger factory for Router, built in two steps. get first constructs the Router with a resolved
 * EventCallback and with the BaseTrackingData provider itself rather than a resolved value, so
 * resolving tracking data is left to Router. It then sets the helper field to a resolved
 * FenteRioSchema through ViewModelMembersInjector. Code that calls newInstance directly gets a
 * Router whose helper has not been set.
 */
package injection.viewmodel;

import app.events2.EventCallback;
import tracking.base.BaseTrackingData;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ViewModelFactory implements Factory<Router> {

    private final Provider<EventCallback> eventCallbackProvider;

    private final Provider<BaseTrackingData> trackingDataProvider;

    private final Provider<FenteRioSchema> schemaProvider;

    public ViewModelFactory(Provider<EventCallback> provider, Provider<BaseTrackingData> provider2, Provider<FenteRioSchema> provider3) {
        this.eventCallbackProvider = provider;
        this.trackingDataProvider = provider2;
        this.schemaProvider = provider3;
    }

    public static ViewModelFactory create(Provider<EventCallback> provider, Provider<BaseTrackingData> provider2, Provider<FenteRioSchema> provider3) {
        return new ViewModelFactory(provider, provider2, provider3);
    }

    public static Router newInstance(EventCallback eventCallback, Provider<BaseTrackingData> trackingProvider) {
        return new Router(eventCallback, trackingProvider);
    }

    @Override
    public Router get() {
        Router instance = newInstance(this.eventCallbackProvider.get(), this.trackingDataProvider);
        ViewModelMembersInjector.injectHelper(instance, this.schemaProvider.get());
        return instance;
    }
}
