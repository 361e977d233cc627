package app.config3

import app.network.Resource2
import com.zaltedor.data.config.model.ConfigData

/**
 * Contract for fetching the remote app configuration.
 */
interface ConfigService {
    /**
     * Failures come back as a Resource2 value, not as thrown exceptions.
     */
    suspend fun fetchConfig(): Resource2<ConfigData>
}
