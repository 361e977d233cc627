package app.evredor

import com.zalvara.android.feature.evredor_layer.repo.data.EvredorResponseData
import com.zalvara.android.feature.evredor_layer.repo.data.EvredorResponseModel

/** The member's evredor offer, and the cart that the layer's continue submits. */
interface EvredorDataSource {
    suspend fun getEvredorData(): EvredorResponseData?
    suspend fun submitEvredorModel(evredorResponseModel: EvredorResponseModel?)
}
