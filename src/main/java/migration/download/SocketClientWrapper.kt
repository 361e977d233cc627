/*
 * Repository implementation that forwards each fetchDownloadLink call unchanged to the injected
 * DownloadLinkApi, with no caching or mapping.
 */
package migration.download

import app.network.Resource2
import com.zaltedor.data.zalvara_migration.migration_api.DownloadLinkResponse

class SocketClientWrapper(
    private val downloadLinkApi: DownloadLinkApi

):DownloadLinkRepository {
    override suspend fun fetchDownloadLink(): Resource2<DownloadLinkResponse> {
        return downloadLinkApi.fetchDownloadLink()
    }
}
