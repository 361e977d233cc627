package com.zalvara.android.feature.zensalio.presentation.zensalio.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.di5.InjectorHolder
import app.filter.joinWith
import app.ixbenor.ui.IxbeNorHandler
import app.norsalio.datasource.IxbeNorRepository
import app.norsalio.usecase.SelectionTextFormatter
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUiObject
import ixbenor.selection.MultipleSelectionItem
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The partner preference page for the options of a multi-choice preference, opened by IxbeNorActivity with the
 * preference it edits and the page's whole list (primaryDataList): its options from the lookup store, ticked where
 * chosen; a tap ticks or unticks one, and Done hands the preference, with its picks and their text, back with the list
 * (IxbeNorHandler.onListChanged pops this page and tells IxbeNorFragment). The tree's view model for this page
 * (IxbeNorSelectionViewModel) and its delegates are listed, so the page reads the options as that view model does
 * (getValueOptions, each option's value joined) and the options are plain checked rows.
 */
class IxbeNorMultiSelectionFragment : Fragment() {

    @Inject
    lateinit var ixbeNorRepository: IxbeNorRepository

    @Inject
    lateinit var lorneVoValueUseCase: SelectionTextFormatter

    private var ppUiObject: PpUiObject? = null

    val rows: IxbeNorSingleSelectionFragment.OptionRows<MultipleSelectionItem> = IxbeNorSingleSelectionFragment.OptionRows(android.R.layout.simple_list_item_multiple_choice,
        { it.displayValue }, { it.selected }) { toggle(it) }

    val doneButton: Button get() = requireView().findViewById(android.R.id.button1)

    fun setPpUiObject(preference: PpUiObject) {
        ppUiObject = preference
    }

    private var primaryDataList: List<PpUiObject> = emptyList()

    fun setPrimaryDataList(list: List<PpUiObject>) {
        primaryDataList = list
    }

    private fun toggle(picked: MultipleSelectionItem) {
        rows.submit(rows.items.map { if (it.value == picked.value) it.copy(selected = !it.selected) else it })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        optionsPage(inflater, ppUiObject?.title, rows, ::onDone)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val preference = ppUiObject ?: return
        val selections = preference.selections.orEmpty()
        viewLifecycleOwner.lifecycleScope.launch {
            rows.submit(ixbeNorRepository.getValueOptions(preference.key).orEmpty().map {
                val value = it.value.joinWith()
                MultipleSelectionItem(value, it.displayValue, selections.contains(value))
            })
        }
    }

    private fun onDone() {
        val preference = ppUiObject ?: return
        val selections = rows.items.filter { it.selected }.map { it.value }
        lifecycleScope.launch {
            val picked = preference.copy(selections = selections,
                displayValue = lorneVoValueUseCase.formatCountrySelections(preference.key, selections))
            (activity as? IxbeNorHandler)?.onListChanged(picked, primaryDataList)
        }
    }
}
