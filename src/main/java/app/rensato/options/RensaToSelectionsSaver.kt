/*
 * Goes through every option in each RensaToRedesignOptionsUIData and loads that option's
 * sub-values from the SubValueRepository. It then rewrites the option's selectedValues in place so
 * that matched entries carry the repository's display_value. Nothing is returned, so callers must
 * read the updated values from the same list they passed in.
 */
package app.rensato.options

import app.rensato.repository.SubValueRepository
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToRedesignOptionsUIData
import kotlin.coroutines.cancellation.CancellationException

class RensaToSelectionsSaver(
    private  val rensaToSelectionsRepo: SubValueRepository
) {
    suspend fun saveSelections(rensaToList: List<RensaToRedesignOptionsUIData>) {
        // Cancellation is rethrown. Any other exception is printed and swallowed for that option
        // alone; the remaining options are still processed.
        rensaToList.forEach { rensaToOption ->
            rensaToOption.listRensaToOptionObj.forEach { data ->
                try {
                    val subValueList = rensaToSelectionsRepo.loadSubValues(data.rensaToOptionObj)

                    // Update selectedValues with display value if found
                    data.rensaToOptionObj.selectedValues?.let { selectedValues ->
                        if (selectedValues.isNotEmpty() && subValueList != null && subValueList.isNotEmpty()) {
                            // This step runs only when both the selections and the loaded
                            // sub-values are non-empty. Each selection is matched by name against
                            // keyValue, and one with no match is kept unchanged: names [A, B]
                            // against keyValues [A] update only A.
                            data.rensaToOptionObj.selectedValues = selectedValues.map { mpValue ->
                                val match = subValueList.find { it.keyValue == mpValue.name }
                                if (match != null)
                                    mpValue.copy(name = match.keyValue, display_value = match.display_value)
                                else mpValue
                            }
                        }
                    }
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    e.printStackTrace()
                }
            }
        }
    }
}
