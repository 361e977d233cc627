/*
 * Declares how option data becomes lists of RensaToRedesignOptionsUIData, either from a response
 * resource plus a validation-rules resource or from existing RensaToOptionUI objects.
 */
package app.rensato.options

import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToRedesignOptionsUIData

interface RensaToOptionsBuilder<T, V, O> {

    fun buildOptions(
        responseResource: Resource<T>,
        validationRules: Resource<V>,
        getDisplayLabel: (String) -> String
    ): List<RensaToRedesignOptionsUIData>

    fun buildRedesignOptions(rensaToOptionUIObj: List<RensaToOptionUI>): List<RensaToRedesignOptionsUIData>
}
