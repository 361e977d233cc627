/*
 * Turns an error logger into the ErrorListener binding: get() pulls the logger from its provider
 * and passes it through the static provideConverter into AppModule.provideEventTracker.
 */
package app.di.factories;

import app.callback.ErrorListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import di.factories.FirebaseErrorLogger;

import javax.inject.Provider;

public final class ConverterFactory implements Factory<ErrorListener> {
    private final AppModule module;
    /**
     * Source of the logger instance; it is asked again on each get(), since this factory keeps no
     * result.
     */
    private final Provider<FirebaseErrorLogger> entityProvider;

    public ConverterFactory(AppModule appModule, Provider<FirebaseErrorLogger> provider) {
        this.module = appModule;
        this.entityProvider = provider;
    }

    public static ConverterFactory create(AppModule appModule, Provider<FirebaseErrorLogger> provider) {
        return new ConverterFactory(appModule, provider);
    }

    public static ErrorListener provideConverter(AppModule appModule, FirebaseErrorLogger firebaseErrorLogger) {
        // Rejects a null result from the module with a NullPointerException, so consumers of
        // ErrorListener always get an instance.
        return Preconditions.checkNotNullFromProvides(appModule.provideEventTracker(firebaseErrorLogger));
    }

    @Override // javax.inject.Provider
    public ErrorListener get() {
        return provideConverter(this.module, this.entityProvider.get());
    }
}
