package app.di.preference

import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import app.rensato.repository.SubValueRepository
import kotlin.coroutines.cancellation.CancellationException

class SelectionSyncer(
    private val repo: SubValueRepository
) {
    suspend fun syncSelectedValues(rensaToList: List<RensaToOptionUI>) {
        // An exception skips only that option; the rest are still handled. Cancellation is
        // rethrown; any other error is only printed.
        rensaToList.forEach { option ->
            try {
                val subValues = repo.loadSubValues(option)

                val selected = option.selectedValues
                // Options with no selection or no loaded sub-values are skipped.
                if (selected.isNullOrEmpty() || subValues.isNullOrEmpty()) return@forEach

                // Replace each selected value matched by key with the stored key and display value
                option.selectedValues = selected.map { mp ->
                    val model = subValues.find { it.keyValue == mp.name }
                    // A selected value whose name matches no stored key stays unchanged.
                    if (model != null) {
                        mp.copy(model.keyValue, model.display_value)
                    } else {
                        mp
                    }
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                e.printStackTrace()
            }
        }
    }
}
