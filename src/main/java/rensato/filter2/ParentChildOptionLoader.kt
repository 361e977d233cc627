/*
 * Builds a grouped option list from the parent option stored under the parent field of this
 * option's dbKey. For each value selected there, it fetches the child entries and emits a
 * PARENTOPTION header followed by those children. Each child records its parent's name in
 * subListParentKey. The child query is chosen by this option's own dbKey, so only caste, state,
 * district and occupation keys can produce rows.
 */
package rensato.filter2

import app.lookup.RensaToOptionsStore
import app.lookup.PreferenceQueryRepository
import app.rensato.format.toParentField
import com.zalvara.android.feature.advanced_search.dataLayer.entities.preference_load.QueryResponseModel
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI

class ParentChildOptionLoader(
    private val rensaToOptionUIobj: RensaToOptionUI,
    private val lookupDao: PreferenceQueryRepository,
    private val rensaToScreensDao: RensaToOptionsStore
) : OptionLoader {

    override fun loadOptions(): List<ContactFilterSubValueModel> {
        val options = mutableListOf<ContactFilterSubValueModel>()

        val rensaToOptionUI: RensaToOptionUI? =
            rensaToScreensDao.getOption(toParentField(rensaToOptionUIobj.dbKey))

        // A missing stored option or a null selection list yields an empty result.
        if (rensaToOptionUI != null) {
            // Groups keep the order of the parent's selected values, and every child starts
            // unselected.
            rensaToOptionUI.selectedValues?.forEach { parent ->
                val data: List<QueryResponseModel> = loadChildOptions(rensaToOptionUIobj.dbKey, parent.name)

                val children = data.map {
                    ContactFilterSubValueModel(
                        it.value.toString(),
                        it.display_value ?: "",
                        false,
                        subListParentKey = parent.name
                    )
                }

                // A parent header is only shown when it has children.
                if (children.isNotEmpty()) {
                    // The header uses the parent name as both its value and its label, and it is
                    // added before the children so each group reads header first.
                    options.add(
                        ContactFilterSubValueModel(
                            parent.name,
                            parent.name,
                            false,
                            false,
                            contentType = "PARENTOPTION"
                        )
                    )
                    options.addAll(children)
                }
            }
        }

        return options
    }

    /**
     * Maps the child key to its lookup query and passes the parent name along; for example,
     * "district" calls getCity with that name. Any other key returns an empty list, so no header
     * is added for it.
     */
    private fun loadChildOptions(childKeyName: String, parentKeyName: String): List<QueryResponseModel> {
        return when (childKeyName) {
            "caste" -> lookupDao.getCastes(parentKeyName)
            "state" -> lookupDao.getStates(parentKeyName)
            "district" -> lookupDao.getCity(parentKeyName)
            "occupation" -> lookupDao.getOccupations(parentKeyName)
            else -> emptyList()
        }
    }
}
