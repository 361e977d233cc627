package api.config

import com.zaltedor.data.my_config.model.MyConfig
import app.network.Resource2

/**
 * Loads the member's configuration, with success or error reported through Resource2.
 */
interface MyConfigApi {

    /**
     * Fetch the member's configuration.
     *
     * @param fieldSets [String] The field sets to request.
     * @return Resource2<MyConfig> representing success or error.
     */

    suspend fun fetchMyConfig(fieldSets: String): Resource2<MyConfig>
}
