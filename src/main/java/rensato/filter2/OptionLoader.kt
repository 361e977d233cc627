/*
 * Common contract for classes that build filter option rows on request.
 */
package rensato.filter2

import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel

interface OptionLoader {
    fun loadOptions(): List<ContactFilterSubValueModel>
}
