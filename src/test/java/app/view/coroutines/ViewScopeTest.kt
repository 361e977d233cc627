/*
 * Launches a coroutine in a view's viewScope, moves to Dispatchers.IO and back, and checks that
 * the code after withContext runs on the main looper's thread. The test waits with await until the
 * job completes before reading the recorded thread.
 */
package app.view.coroutines

import android.app.Application
import android.os.Looper
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import start.await

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewScopeTest {

    @Test
    fun coroutineResumesOnTheMainThreadAfterBackgroundWork() {
        val view = View(RuntimeEnvironment.getApplication())
        var resumedOn: Thread? = null

        val job = view.viewScope.launch {
            withContext(Dispatchers.IO) { }
            resumedOn = Thread.currentThread()
        }
        await({ job.isCompleted }) { it }

        assertEquals(Looper.getMainLooper().thread, resumedOn)
    }
}
