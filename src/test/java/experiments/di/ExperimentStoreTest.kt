package experiments.di

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The test runs on a plain Application, not MyApplication.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExperimentStoreTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun bucketsAreMergedKeptAcrossStartsAndReadAsTheServerGaveThem() {
        val store = ExperimentStore(PreferenceStore(context))
        store.update(mapOf("CA001092" to "B", "CA000785" to "C"))
        store.update(mapOf("CA001092" to "O", "CA001266" to "X"))

        val restarted: ExperimentSource = ExperimentStore(PreferenceStore(context))
        assertEquals(ExperimentBucket.O, restarted.getBucket("CA001092"))
        assertEquals(ExperimentBucket.C, restarted.getBucket("CA000785"))
        // A bucket name the app does not know and a key never given both read as no bucket.
        assertNull(restarted.getBucket("CA001266"))
        assertNull(restarted.getBucket("CA000574"))
        // Bucket O and no bucket both count as bucket A where the modules normalise them.
        assertEquals(ExperimentBucket.A, normalizeBucket(restarted.getBucket("CA001092")))
        assertEquals(ExperimentBucket.A, normalizeBucket(restarted.getBucket("CA000574")))
        assertEquals(ExperimentBucket.C, normalizeBucket(restarted.getBucket("CA000785")))
    }

    @Test
    fun logoutForgetsEveryBucket() {
        val store = ExperimentStore(PreferenceStore(context))
        store.update(mapOf("CA001092" to "B"))
        store.logout()
        assertNull(store.getBucket("CA001092"))
        assertNull(ExperimentStore(PreferenceStore(context)).getBucket("CA001092"))
    }
}
