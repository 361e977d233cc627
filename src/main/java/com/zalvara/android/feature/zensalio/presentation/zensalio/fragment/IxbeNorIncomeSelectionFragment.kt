package com.zalvara.android.feature.zensalio.presentation.zensalio.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di5.InjectorHolder
import app.ixbenor.ui.IxbeNorHandler
import app.norsalio.usecase.IncomeCurrencyProvider
import app.norsalio.usecase.SelectionTextFormatter
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUiObject
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.UIType
import ixbenor.selection.IncomeSelectionItem2
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The partner preference page for the income range of the chosen country, opened by IxbeNorActivity with the
 * preference it edits and the country preference: the currencies of the chosen countries, and the income range's
 * From and To options in the picked currency (IncomeCurrencyProvider); a tap picks one of each, and Done hands the
 * preference, with its range and text, back to the first page as the range page does (IxbeNorHandler.onItemRemoved).
 * The tree's view model for this page (IxbeNorIncomeViewModel) is listed, so the page asks the provider as that view
 * model's range mode does, and each list is plain checked rows.
 */
class IxbeNorIncomeSelectionFragment : Fragment() {

    @Inject
    lateinit var incomeCurrencyProvider: IncomeCurrencyProvider

    @Inject
    lateinit var lorneVoValueUseCase: SelectionTextFormatter

    private var ppUiObject: PpUiObject? = null

    fun setPpUiObject(preference: PpUiObject) {
        ppUiObject = preference
    }

    private var countryObject: PpUiObject? = null

    fun setCountryObject(country: PpUiObject) {
        countryObject = country
    }

    val currencies: IxbeNorSingleSelectionFragment.OptionRows<IncomeSelectionItem2> = incomeRows { picked ->
        val income = ppUiObject?.type as? UIType.INCOME
        if (income != null && income.baseCurrencyName != picked.value) {
            ppUiObject = ppUiObject?.copy(type = income.copy(baseCurrencyName = picked.value), selections = emptyList())
        }
    }
    val fromRange: IxbeNorSingleSelectionFragment.OptionRows<IncomeSelectionItem2> =
        incomeRows { picked -> ppUiObject = ppUiObject?.copy(selections = listOfNotNull(picked.value, selected(toRange))) }
    val toRange: IxbeNorSingleSelectionFragment.OptionRows<IncomeSelectionItem2> =
        incomeRows { picked -> ppUiObject = ppUiObject?.copy(selections = listOfNotNull(selected(fromRange), picked.value)) }

    val doneButton: Button get() = requireView().findViewById(android.R.id.button1)

    private fun incomeRows(onPick: (IncomeSelectionItem2) -> Unit): IxbeNorSingleSelectionFragment.OptionRows<IncomeSelectionItem2> =
        IxbeNorSingleSelectionFragment.OptionRows<IncomeSelectionItem2>(android.R.layout.simple_list_item_single_choice,
            { it.displayValue }, { it.selected }) {
            onPick(it)
            load()
        }

    private fun selected(rows: IxbeNorSingleSelectionFragment.OptionRows<IncomeSelectionItem2>): String? =
        rows.items.firstOrNull { it.selected }?.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(optionsPage(inflater, ppUiObject?.title, currencies, ::onDone), LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 2f))
            listOf(fromRange, toRange).forEach {
                addView(RecyclerView(context).apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = it
                }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        load()
    }

    /** The three lists for the preference as it stands: its currencies, then its From and To options in the picked one. */
    private fun load() {
        val preference = ppUiObject ?: return
        val country = countryObject ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            val currencyItems = incomeCurrencyProvider.getDependantCurrencyItems(preference, country)
            val fromItems = incomeCurrencyProvider.getCurrencyItems(preference, currencyItems)
            currencies.submit(currencyItems)
            fromRange.submit(fromItems)
            toRange.submit(incomeCurrencyProvider.getIncomeCurrencyItems(preference, fromItems, currencyItems))
        }
    }

    private fun onDone() {
        val preference = ppUiObject ?: return
        val income = preference.type as? UIType.INCOME ?: return
        val selections = listOfNotNull(selected(fromRange), selected(toRange))
        lifecycleScope.launch {
            val picked = preference.copy(selections = selections,
                displayValue = lorneVoValueUseCase.formatIncomeLabel(income.baseCurrencyName, selections))
            (activity as? IxbeNorHandler)?.onItemRemoved(picked)
        }
    }
}
