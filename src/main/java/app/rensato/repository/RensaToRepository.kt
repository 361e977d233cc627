/*
 * Declares an option store with two parallel views, plain options and redesign options. Each view
 * can be observed as LiveData and fetched as a Resource-wrapped list through a suspend call.
 */
package app.rensato.repository

import androidx.lifecycle.LiveData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToRedesignOptionsUIData

interface RensaToRepository {
    fun observeOptions(): LiveData<List<RensaToOptionUI>>
    suspend fun updateOption(updatedRensaToOptionUI: RensaToOptionUI)
    /**
     * Returns the sub-values of the given option as a plain list that is not wrapped in Resource.
     */
    suspend fun loadSubValues(currentCFValue: RensaToOptionUI): List<ContactFilterSubValueModel>
    fun reset()
    suspend fun fetchOptions(): Resource<List<RensaToOptionUI>>
    fun observeRedesignOptions(): LiveData<List<RensaToRedesignOptionsUIData>>
    suspend fun fetchRedesignOptions(): Resource<List<RensaToRedesignOptionsUIData>>
}
