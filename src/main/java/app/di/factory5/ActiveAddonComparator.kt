/*
 * Orders add-on entries by isActiveAddon with compareValues, which puts null first; the key string
 * is ignored.
 */
package app.di.factory5

import com.zalvara.payments.data.api.model.AddonData

import kotlin.comparisons.compareValues

class ActiveAddonComparator : Comparator<Pair<String, AddonData>> {
    override fun compare(
        first: Pair<String, AddonData>, second: Pair<String, AddonData>
    ): Int = compareValues(first.second.isActiveAddon, second.second.isActiveAddon)
}
