/*
 * Declares storage for promotional data: saving banner holders or promotional data, and reading it
 * as LiveData, a mutable stream or the current value.
 */
package promotion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.auth.batch.BannerDataHolder

interface PromotionalDataStore {
    fun save(data: BannerDataHolder)
    fun saveAndStreamData(promotionalData: PromotionalData?)
    fun loadPromotionalLayer(): LiveData<Resource<PromotionalData>>
    /**
     * Its MutableLiveData type lets callers post values as well as observe them.
     */
    fun getResponseStream(): MutableLiveData<Resource<PromotionalData>>
    fun getPromotionalData(): PromotionalData?


}
