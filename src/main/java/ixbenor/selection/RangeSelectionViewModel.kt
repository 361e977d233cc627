/*
 * Holds a range selection screen's state. Start stores the incoming object as a baseline and a
 * working copy, and RangeChanged rewrites the working copy's from and to values. After each of
 * these, IncomeRangeResolver is asked on the io dispatcher for display values, which are then
 * published as UpdateUi. The two closing events navigate back with either the working copy or the
 * untouched baseline. Start must arrive before any other event, since both objects are lateinit.
 */
package ixbenor.selection

import app.dispatchers.DispatcherProvider
import app.mvi.StateViewModel
import app.norsalio.usecase.IncomeRangeResolver
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUIObjectKey
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUiObject
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.UIType
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RangeSelectionViewModel(
    dispatchers: DispatcherProvider,
    private val rangeUseCase: IncomeRangeResolver
) : StateViewModel<PpRangeState, PpEffect, PpRangeEvent>(PpRangeState.Idle, dispatchers) {
    /**
     * Baseline that stays unchanged after Start, so Retry can return it.
     */
    private lateinit var initialDataLoaded: PpUiObject
    private lateinit var currentDataLoaded: PpUiObject

    // Resolves the display values for the current range selection, or null when the item is not a range.
    private suspend fun rangeData(): RangeDisplayValues? = withContext(dispatchers.io) {
        currentDataLoaded.run {
            // A non-range type ends the withContext block with null, so refreshRangeData publishes
            // nothing.
            val range = type as? UIType.RANGE ?: return@withContext null
            rangeUseCase.resolveIncomeRange(
                currentDataLoaded,
                range.fromSelectedValue.toString(),
                range.toSelectedValue.toString(),
                range.minValue.toString(),
                range.maxValue.toString(),
            )
        }
    }

    private fun refreshRangeData() {
        viewModelScope.launch {
            rangeData()?.let {
                // Stores the resolved text in the working copy before publishing, so a later
                // navigation carries it.
                currentDataLoaded = currentDataLoaded.copy(displayValue = it.displayText)
                setState(PpRangeState.UpdateUi(currentDataLoaded, it))
            }
        }
    }

    private fun storeCurrentData(dataLoaded: PpUiObject) {
        // Only AGE items go through resetSelections; every other key is stored as received.
        currentDataLoaded = when (dataLoaded.key) {
            PpUIObjectKey.AGE -> {
                rangeUseCase.resetSelections(dataLoaded)
            }
            else -> {
                dataLoaded
            }
        }
    }

    override fun handleAction(action: PpRangeEvent) {
        when (action) {
            is PpRangeEvent.Start -> viewModelScope.launch(dispatchers.io) {
                setState(PpRangeState.Idle)
                initialDataLoaded = action.loadedData
                storeCurrentData(initialDataLoaded)
                // Runs after storeCurrentData so the resolver sees the stored working copy; it
                // launches its own coroutine.
                refreshRangeData()
            }
            is PpRangeEvent.RangeChanged -> {
                val currentUiType = currentDataLoaded.type
                // For a non-range type the event is ignored and no state is emitted.
                if (currentUiType is UIType.RANGE) {
                    val newUiType = currentUiType.copy(
                        fromSelectedValue = action.fromSelectedValue,
                        toSelectedValue = action.toSelectedValue
                    )

                    val valueToSend = listOf(
                        action.fromSelectedValue.toString(),
                        action.toSelectedValue.toString()
                    )

                    currentDataLoaded = currentDataLoaded.copy(
                        type = newUiType,
                        selections = valueToSend
                    )

                    refreshRangeData()
                }
            }
            PpRangeEvent.Initialize -> sendEffect(PpEffect.NavigateToPreviousScreen(currentDataLoaded))
            PpRangeEvent.Retry -> sendEffect(PpEffect.NavigateToPreviousScreen(initialDataLoaded))
        }
    }
}
