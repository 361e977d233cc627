package app.di.factories

import android.content.Context
import app.callback.ErrorListener
import app.dispatchers.DispatcherProvider
import app.network2.HttpClientProvider
import app.network2.KtorClientProvider
import app.session5.ApiDomains
import com.zalvara.android.utils.initializers.Interceptors
import com.zalvara.kmm.core.helpers.logging.ErrorTrackerLogger
import com.zalvara.kmm.core.helpers.logging.ILogger
import kotlinx.coroutines.Dispatchers

/**
 * The core bindings its factories ask for: the backend's base URLs, the HTTP client the API
 * clients call through (with the interceptors DaggerInitializer uses), the coroutine dispatchers
 * and the logger that hands exceptions to the error tracker.
 */
class AppModule {

    fun provideApiDomains(): ApiDomains = app.di.providers4.ApiDomains

    fun provideInterceptorGateway(context: Context): HttpClientProvider =
        KtorClientProvider(false, Interceptors.interceptors(context), Interceptors.networkInterceptors())

    fun provideAppDispatchers(): DispatcherProvider =
        DispatcherProvider(Dispatchers.IO, Dispatchers.Main, Dispatchers.Default, Dispatchers.Main.immediate, Dispatchers.IO)

    fun provideLogger(errorListener: ErrorListener): ILogger = ErrorTrackerLogger(errorListener)
}
