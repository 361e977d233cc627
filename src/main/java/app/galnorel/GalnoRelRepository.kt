/*
 * Declares a suspending load step and two nullable getters for the category data it loads.
 */
package app.galnorel

import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.GalnoRel

interface GalnoRelRepository {
    suspend fun load()
    fun getCategoryMap(): Map<String, List<String>?>?
    fun getGalnoRel(): GalnoRel?
}
