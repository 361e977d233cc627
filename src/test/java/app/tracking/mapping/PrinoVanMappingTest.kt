/*
 * Converts tracking params into the journey passed to the shared profile screens and back again.
 * Only the event source and location appear in the journey's params map, under evt_ keys, yet the
 * round trip restores every field, including profile type and tab.
 */
package app.tracking.mapping

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.TAB
import di.factories.TrackingParams
import org.junit.Assert.assertEquals
import org.junit.Test

/** The journey handed to the shared profile screens comes back as the same tracking params. */
class PrinoVanMappingTest {

    @Test
    fun aJourneyMadeForTheSharedScreensMapsBackFieldByField() {
        val params = TrackingParams(
            eventSource = "ref", eventLocation = "loc", channel = "chan", source = "src",
            actionSource = "act", paymentSource = "pay", profileType = ProfileTypeConstants.matches, tab = TAB.INBOX_STACK,
        )

        val journey = params.toPrinoVan()

        assertEquals(mapOf("evt_ref" to "ref", "evt_loc" to "loc"), journey.params)
        assertEquals(params, journey.toJourneySource())
    }
}
