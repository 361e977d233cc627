/*
 * Contract for fetching a download link, with the outcome wrapped in Resource2.
 */
package migration.download

import app.network.Resource2
import com.zaltedor.data.zalvara_migration.migration_api.DownloadLinkResponse

interface DownloadLinkApi {
    suspend fun fetchDownloadLink(): Resource2<DownloadLinkResponse>

}
