package app.galnorel

import app.lookup.repository.LookupApi
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.GalnoRel
import kotlinx.coroutines.flow.MutableStateFlow

class GalnoRelRepositoryImpl(
    private val lookupRepository: LookupApi
) : GalnoRelRepository {

    private val categoryMapStateFlow by lazy {
        MutableStateFlow<Map<String, List<String>?>?>(null)
    }

    private val categoryStateFlow by lazy {
        MutableStateFlow<GalnoRel?>(null)
    }

    override suspend fun load() {
        // After a response is stored, the map is non-null even if every value or the response
        // itself was null. A null response is therefore never refetched by this instance.
        if (categoryMapStateFlow.value != null) return

        val categoryResponse = lookupRepository.getFamilyCategories()

        // Build the category map from the API response
        val categoryMap = mapOf(
            "elite" to categoryResponse?.elite,
            "aspiring" to categoryResponse?.aspiring,
            "high" to categoryResponse?.high,
            "middle" to categoryResponse?.middle
        )

        // The map is written before the raw response, so a concurrent reader can briefly see a map
        // while getGalnoRel still returns null.
        categoryMapStateFlow.value = categoryMap
        categoryStateFlow.value = categoryResponse
    }

    /**
     * Gets the category map.
     */
    override fun getCategoryMap(): Map<String, List<String>?>? = categoryMapStateFlow.value

    /**
     * Gets the family category response.
     */
    override fun getGalnoRel(): GalnoRel? = categoryStateFlow.value
}
