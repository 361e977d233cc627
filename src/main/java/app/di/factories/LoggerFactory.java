/*
 * Builds the ILogger binding on top of an ErrorListener: get() resolves the listener and passes it
 * to AppModule.provideLogger. ConverterFactory in this package produces an ErrorListener, so the
 * logger can sit downstream of that binding.
 */
package app.di.factories;

import app.callback.ErrorListener;
import com.zalvara.kmm.core.helpers.logging.ILogger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggerFactory implements Factory<ILogger> {
    private final AppModule module;
    private final Provider<ErrorListener> loggerSourceProvider;

    public LoggerFactory(AppModule appModule, Provider<ErrorListener> provider) {
        this.module = appModule;
        this.loggerSourceProvider = provider;
    }

    public static LoggerFactory create(AppModule appModule, Provider<ErrorListener> provider) {
        return new LoggerFactory(appModule, provider);
    }

    public static ILogger provideLogger(AppModule appModule, ErrorListener errorListener) {
        // A null logger from the module is stopped here with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(appModule.provideLogger(errorListener));
    }

    @Override // javax.inject.Provider
    public ILogger get() {
        return provideLogger(this.module, this.loggerSourceProvider.get());
    }
}
