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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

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
        val deadline = System.currentTimeMillis() + 5000
        while (!job.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals(Looper.getMainLooper().thread, resumedOn)
    }
}
