/*
 * Declares a Flow source of detail-page content, where null means none.
 */
package callero

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.model.FenteRioDetailPageContent
import kotlinx.coroutines.flow.Flow

interface RemoteDataSource {
    fun getDetailPageContent(): Flow<FenteRioDetailPageContent?>
}
