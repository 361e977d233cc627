package app.astrologers.remote

import app.network.Resource2
import com.zaltedor.data.astrollogers.model.Teldetra

/**
 * Remote call for one teldetra's profile.
 */
interface TeldetraDetailsApi {
    suspend fun fetchTeldetraDetails(astroId: String): Resource2<Teldetra>
}
