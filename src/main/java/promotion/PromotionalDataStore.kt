package promotion

import androidx.lifecycle.h0_2
import androidx.lifecycle.m0_2
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.auth.batch.BannerDataHolder

/**
 * Stores promotional data; the load and stream methods both hand it out wrapped in Resource.
 */
interface PromotionalDataStore {
    fun save(data: BannerDataHolder)
    fun saveAndStreamData(promotionalData: PromotionalData?)
    fun loadPromotionalLayer(): h0_2<Resource<PromotionalData>>
    fun getResponseStream(): m0_2<Resource<PromotionalData>>
    fun getPromotionalData(): PromotionalData?


}
