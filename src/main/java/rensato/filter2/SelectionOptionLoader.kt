/*
 * Turns the lookup rows for this option's dbKey into unselected SELECTIONOPTION entries, in the
 * order the rows are returned.
 */
package rensato.filter2

import app.lookup.PreferenceQueryRepository
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI

class SelectionOptionLoader(
    private val rensaToOptionUIobj: RensaToOptionUI,
    private val lookupDao: PreferenceQueryRepository,
    private val allItems: Boolean
) : OptionLoader {

    override fun loadOptions(): List<ContactFilterSubValueModel> {
        val options = mutableListOf<ContactFilterSubValueModel>()

        // When allItems is true, getDataFromDataListTable supplies the rows; otherwise
        // getDataListByKey does, and both are queried with the same dbKey.
        val data = if (allItems) {
            lookupDao.getDataFromDataListTable(rensaToOptionUIobj.dbKey)
        } else {
            lookupDao.getDataListByKey(rensaToOptionUIobj.dbKey)
        }

        // Each row's value becomes text through toString, and a null display_value becomes an
        // empty label.
        data.forEach {
            options.add(
                ContactFilterSubValueModel(
                    it.value.toString(),
                    it.display_value ?: "",
                    false,
                    false,
                    contentType = "SELECTIONOPTION"
                )
            )
        }

        return options
    }
}
