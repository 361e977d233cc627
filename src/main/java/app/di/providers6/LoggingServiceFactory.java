/*
 * Builds a FamilyDetailsTracker from an event callback, tracking data and a logger through
 * FamilyDetailsModule.provideTracker. The event callback and the logger are resolved on each
 * get(), while the tracking data provider is handed over unresolved.
 */
package app.di.providers6;

import com.zalvara.kmm.core.helpers.logging.ILogger;

import app.events2.EventCallback;

import familydetails.tracking.FamilyDetailsTracker;

import javax.inject.Provider;

import tracking.base.BaseTrackingData;

public final class LoggingServiceFactory implements dagger.internal.Factory <FamilyDetailsTracker > {
    private final FamilyDetailsModule module;
    private final Provider <EventCallback > eventCallbackProvider;
    private final Provider <BaseTrackingData > trackingDataProvider;
    private final Provider <ILogger > loggerProvider;

    public LoggingServiceFactory(FamilyDetailsModule module , Provider <EventCallback > eventCallbackProvider , Provider <BaseTrackingData > trackingDataProvider , Provider <ILogger > loggerProvider ){
        this.module = module;
        this.eventCallbackProvider = eventCallbackProvider;
        this.trackingDataProvider = trackingDataProvider;
        this.loggerProvider = loggerProvider;
    }

    public static LoggingServiceFactory create(FamilyDetailsModule module , Provider <EventCallback > eventCallbackProvider , Provider <BaseTrackingData > trackingDataProvider , Provider <ILogger > loggerProvider ){
        return new LoggingServiceFactory(module , eventCallbackProvider , trackingDataProvider , loggerProvider);
     }

    /**
     * Takes BaseTrackingData as a Provider, so this factory never calls its get(); when it is
     * resolved is up to provideTracker. A null result from the module raises NullPointerException.
     */
    public static FamilyDetailsTracker provideAnalytics(FamilyDetailsModule instance, EventCallback eventCallback, Provider <BaseTrackingData > trackingDataProvider, ILogger logger) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideTracker(eventCallback, trackingDataProvider, logger));
    }

    @Override
    public FamilyDetailsTracker get(){
        // Arguments are evaluated left to right, so eventCallbackProvider.get() runs before
        // loggerProvider.get(). If the first throws, the logger is never requested.
        return provideAnalytics(module, this.eventCallbackProvider.get(), this.trackingDataProvider, this.loggerProvider.get());
    }
}
