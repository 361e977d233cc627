package promotion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.data.retrofitwrapper.Resource
import com.evvitix.helpers.arch.Status
import com.zalvara.android.repo.auth.batch.BannerDataHolder

/**
 * The member's promotional layer: the stop page that the login asks the stoppage service for, or
 * that the batch refresh hands in, streamed to the screens that show it.
 */
class PromotionalDataStoreImpl(
    private val stoppageService: StoppageService,
    private val preferenceHelper: IPreferenceHelper
) : PromotionalDataStore {

    private val responseStream = MutableLiveData<Resource<PromotionalData>>()
    private var promotionalData: PromotionalData? = null
    private var upgradeBanner: BannerDataHolder? = null

    override fun save(data: BannerDataHolder) {
        upgradeBanner = data
    }

    override fun saveAndStreamData(promotionalData: PromotionalData?) {
        this.promotionalData = promotionalData
        responseStream.postValue(Resource.success(promotionalData))
    }

    /** Runs the request on the caller's thread (the login's); a failed one keeps the last data. */
    override fun loadPromotionalLayer(): LiveData<Resource<PromotionalData>> {
        val result = stoppageService.fetchStoppage(preferenceHelper.getMemberLogin())
        if (result.status == Status.SUCCESS) {
            saveAndStreamData(result.data)
        } else {
            responseStream.postValue(Resource.error(result.message, promotionalData))
        }
        return responseStream
    }

    override fun getResponseStream(): MutableLiveData<Resource<PromotionalData>> = responseStream

    override fun getPromotionalData(): PromotionalData? = promotionalData
}
