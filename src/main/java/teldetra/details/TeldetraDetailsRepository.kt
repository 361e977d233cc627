package teldetra.details

import kotlinx.coroutines.flow.Flow
import app.network.Resource2
import com.zaltedor.data.astrollogers.model.Teldetra
import com.zaltedor.data.pagination.DetailsTypeConstant

interface TeldetraDetailsRepository {
    suspend fun observeTeldetra(astroId: String, detailsType: DetailsTypeConstant): Flow<Resource2<Teldetra>>
    /**
     * Progress of a refresh appears in observeTeldetra's stream for the same details type.
     */
    suspend fun refreshDetails(astroId: String, detailsType: DetailsTypeConstant)
}
