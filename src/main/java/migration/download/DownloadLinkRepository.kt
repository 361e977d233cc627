/*
 * Repository contract for the download link, matching the API's signature.
 */
package migration.download

import app.network.Resource2
import com.zaltedor.data.zalvara_migration.migration_api.DownloadLinkResponse

interface DownloadLinkRepository {
    suspend fun fetchDownloadLink(): Resource2<DownloadLinkResponse>
}
