/*
 * Checks when LiveDataTransformations.zip and combine emit, driving two MutableLiveData sources by
 * hand and recording every emitted value.
 */
package app.livedata

import android.app.Application
import androidx.lifecycle.MutableLiveData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveDataTransformationsTest {

    /** zip (InboxProfileViewModel's profile and menu) waits for both; combine (ContactDetailsViewModel's header) does not. */
    @Test
    fun zipWaitsForBothSourcesWhileCombineEmitsWithTheMissingSideNull() {
        val profile = MutableLiveData<String>()
        val menu = MutableLiveData<Int>()
        val zipped = LiveDataTransformations.zip(profile, menu) { p, m -> "$p/$m" }
        val combined = LiveDataTransformations.combine(profile, menu) { p, m -> "$p/$m" }
        val zippedSeen = mutableListOf<String>()
        val combinedSeen = mutableListOf<String>()
        // observeForever makes the results active without a lifecycle owner; with no active
        // observer, neither would emit.
        zipped.observeForever { zippedSeen += it }
        combined.observeForever { combinedSeen += it }

        profile.value = "A"
        assertEquals(emptyList<String>(), zippedSeen)
        assertEquals(listOf("A/null"), combinedSeen)

        // Setting menu gives zip its first pair, A/2, and makes combine emit A/2 as well. The next
        // change to profile makes both emit B/2, pairing the new value with the latest menu.
        menu.value = 2
        profile.value = "B"
        assertEquals(listOf("A/2", "B/2"), zippedSeen)
        assertEquals(listOf("A/null", "A/2", "B/2"), combinedSeen)
    }
}
