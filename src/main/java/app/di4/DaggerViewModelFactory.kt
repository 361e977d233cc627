/*
 * Builds ViewModels by looking up the requested class in an injected map of providers and taking a
 * new value from that provider.
 */
package app.di4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Provider

class DaggerViewModelFactory(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return try {

            // The lookup matches the exact class key only, so a subclass or parent of a registered
            // class counts as unknown.
            val viewModel = creators[modelClass]?.get()
                ?: throw IllegalArgumentException("Unknown model class $modelClass")
            viewModel as T
        } catch (e: Exception) {
            // Any failure, including an unknown class or a failing provider, is reported to
            // Crashlytics and then rethrown wrapped in RuntimeException.
            FirebaseCrashlytics.getInstance().recordException(e)
            throw RuntimeException(e)
        }
    }
}
