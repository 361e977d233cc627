/*
 * Builds app-wide dependencies from a Context or from objects passed in: image loading, content
 * path lookup, preferences, coroutine dispatchers, error logging, payment settings, a main-thread
 * Handler, profile card layout ids and string loading. The class holds no state, and its methods
 * do not call one another, so they can be called in any order. Most methods create a new object on
 * each call. providePreferenceUtil defers to PreferenceUtil.getInstance, provideLocalStore returns
 * the ProfileCardLayoutIdsImpl object, and provideLogger returns the logger it receives.
 */
package app.di5

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.android.utils.stringloader.IStringLoader
import com.zalvara.android.utils.stringloader.StringLoader
import com.zalvara.payments.screens.pp2.payments_processor.juspay.PaymentEnvironment
import app.di4.AppExecutors
import app.events2.ErrorCallback
import app.image.bitmap.BitmapLoader
import app.image.bitmap.ContextBitmapLoader
import app.profile.state.ProfileCardLayoutIds
import app.payment.processor.PaymentProcessorConfiguration
import di.factories.FirebaseErrorLogger
import filepath.uri.ContentPathResolver
import filepath.uri.FileInformationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import timerutil.ProfileCardLayoutIdsImpl

class AppModule {

    /**
     * Returns a ContextBitmapLoader, built on the given context, as the BitmapLoader.
     */
    fun provideTrackingClient(context: Context): BitmapLoader {
        return ContextBitmapLoader(context)
    }

    fun provideCacheStore(context: Context): FileInformationProvider {
        return ContentPathResolver(context)
    }

    fun providePreferenceHelper(context: Context): IPreferenceHelper {
        return AppPreferenceHelper(context)
    }

    /**
     * Arguments go in the order network IO, disk IO, computation, main. Computation uses
     * Dispatchers.Default, and the others wrap the app executors (network IO: the parallel pool,
     * disk IO: the single io thread).
     */
    fun provideCoroutineDispatchers(appExecutors: AppExecutors): AppCoroutineDispatchers
    = AppCoroutineDispatchers(
        appExecutors.parallelExecutor.asCoroutineDispatcher(),
        appExecutors.ioExecutor.asCoroutineDispatcher(),
        Dispatchers.Default,
        appExecutors.mainThreadExecutor.asCoroutineDispatcher()
    )

    /**
     * Nothing is wrapped: the FirebaseErrorLogger passed in is itself the ErrorCallback.
     */
    fun provideLogger(logger: FirebaseErrorLogger): ErrorCallback = logger

    /**
     * The configuration is fixed: an order endpoint, a checkout base address, the platform tag
     * "native-android" (the same tag FenteRioTracker sends) and the production environment.
     */
    fun providePaymentConfig(): PaymentProcessorConfiguration
            = PaymentProcessorConfiguration(
        "https://payments.example/placeorder",
        "https://api.checkout.com/",
        "native-android",
        PaymentEnvironment.PRODUCTION
    )

    fun providePreferenceUtil(context: Context): PreferenceUtil {
        return PreferenceUtil.getInstance(context)
    }

    /**
     * The Handler is bound to the main looper, so any work posted to it runs on the main thread.
     */
    fun provideMainHandler(): Handler {
        return Handler(Looper.getMainLooper())
    }

    fun provideLocalStore(): ProfileCardLayoutIds {
        return ProfileCardLayoutIdsImpl
    }

    fun provideStringLoader(context: Context): IStringLoader {
        return StringLoader(context)
    }

}
