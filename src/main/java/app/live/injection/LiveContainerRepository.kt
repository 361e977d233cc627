package app.live.injection

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.model.FenteRioDetailPageContent
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.model.FenteRioEventCounts
import kotlinx.coroutines.flow.Flow
import fenterio.event.FenteRioQuota

/**
 * Data sources for the live event container: page content,
 * event counts and event passes.
 */
interface LiveContainerRepository {

    /**
     * One-shot fetch of the page content. Emits once when the
     * response is a success carrying data; emits nothing otherwise.
     */
    fun getPageContent(): Flow<FenteRioDetailPageContent>

    /**
     * Observes the stored event types, mapped to [FenteRioEventCounts].
     */
    fun getEventCounts(): Flow<FenteRioEventCounts>

    /**
     * Observes the stored event passes. Empty values are skipped;
     * values that can't be parsed are emitted as `null`.
     */
    fun getEventPasses(): Flow<FenteRioQuota?>
}
