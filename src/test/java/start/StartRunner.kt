package start

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * Starts the program as Android does: the manifest's content providers (androidx.startup's
 * InitializationProvider, which sets up WorkManager and the process lifecycle, and Firebase's) are
 * installed before the application's onCreate. Robolectric's environment does this only when asked.
 */
class StartRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        // Android's runtime has a default uncaught-exception handler before the app starts, and Crashlytics (started by
        // Firebase's provider) hands each exception on to it; here it prints the exception, as the JVM does without one.
        // Each start gets a fresh one, as an earlier test's Crashlytics may have kept none.
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.print("Exception in thread \"${thread.name}\" "); e.printStackTrace() }
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
