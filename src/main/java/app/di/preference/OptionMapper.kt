/*
 * Contract for building option UI models from a data resource, a validation-rule resource and a
 * label lookup, then converting them into O.
 */
package app.di.preference

import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI

interface OptionMapper<T, V, O> {
    fun buildOptions(
        responseResource: Resource<T>,
        validationRules: Resource<V>,
        getDisplayLabel: (String) -> String
    ): List<RensaToOptionUI>

    fun convertOptions(rensaToOptionUIObj: List<RensaToOptionUI>): O
}
