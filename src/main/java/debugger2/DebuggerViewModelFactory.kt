package debugger2

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import sdk.SdkInstance
import valrania.SdkInstanceRegistry

/**
 * Builds a DebuggerViewModel that has the SDK instance, the default log level and a repository
 * looked up for that instance.
 */
class DebuggerViewModelFactory(private val defaultLogLevel: Int,private val sdkInstance: SdkInstance,private val context : Context) : ViewModelProvider.Factory{

    private val tag = "ValraNia_1.3.0_DebuggerViewModelFactory"

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        try {
            if (modelClass.isAssignableFrom(DebuggerViewModel::class.java)) {
                // The application context, not the passed context, is given to the registry.
                val applicationContext=context.applicationContext
                val repository = SdkInstanceRegistry.getInstance(applicationContext,sdkInstance)
                // The cast to T holds because the check above means modelClass is
                // DebuggerViewModel or a supertype of it.
                return DebuggerViewModel(defaultLogLevel,sdkInstance, repository) as T
            }
        } catch (t: Throwable) {
            sdkInstance.logTag.log(1, t) { "$tag create(): " }
        }
        // This is reached for any other class, or when building the model threw. It then defers to
        // the interface's default create.
        return super.create(modelClass)
    }
}
