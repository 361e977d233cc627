package app.evredor

import app.alleza.SubmitCartContract
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.evredor_layer.repo.data.EvredorResponseData
import com.zalvara.android.feature.evredor_layer.repo.data.EvredorResponseModel
import java.io.IOException

class EvredorDataSourceImpl(
    private val service: EvredorApi,
    private val preference: IPreferenceHelper,
    private val util: SubmitCartContract
) : EvredorDataSource {

    /** The member's offer; none when the request fails or is refused. */
    override suspend fun getEvredorData(): EvredorResponseData? = try {
        service.getEvredorData(preference.memberInfo.memberLogin).takeIf { it.isSuccessful }?.body()
    } catch (e: IOException) {
        null
    }

    /** The offer's product, discount and add-ons go to the cart as the PTP layer's cart. */
    override suspend fun submitEvredorModel(evredorResponseModel: EvredorResponseModel?) {
        evredorResponseModel ?: return
        util.submitCart(evredorResponseModel.product_code, evredorResponseModel.discount_code, true,
            evredorResponseModel.addons.orEmpty().filterNotNull().map { it.product_code })
    }
}
