package com.zalvara.android.feature.zensalio.presentation.zensalio.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import app.di5.InjectorHolder
import app.ixbenor.ui.IxbeNorHandler
import app.ixbenor.ui.IxbeNorListener
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUiObject
import ixbenor.selection.IxbeNorEffect
import ixbenor.selection.IxbeNorIntent
import ixbenor.selection.IxbeNorState
import ixbenor.selection.IxbeNorViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The partner preference page that IxbeNorActivity opens first (arguments: isRegFlow): the member's preferences,
 * loaded by IxbeNorViewModel, one row each (title and chosen values); a tap asks the view model which selection
 * page opens, and the activity (IxbeNorHandler) opens it; Save sends the changed preferences, and the saved answer
 * (NavigateBack) hands the screen its submit. The tree's row delegates (ixbenor.adapter) are listed,
 * so the rows are plain two-line rows.
 */
class IxbeNorFragment : Fragment(), IxbeNorListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: IxbeNorViewModel

    private val rows = PreferenceRows { viewModel.add(IxbeNorIntent.ItemClicked(it)) }

    private val handler get() = activity as? IxbeNorHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[IxbeNorViewModel::class.java]
        if (savedInstanceState == null) viewModel.add(IxbeNorIntent.Start(arguments?.getBoolean("isRegFlow") ?: false))
    }

    /** The rows and, under them, Save (Confirm), shown once a preference changed (the state's canShowConfirm). */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        optionsPage(inflater, null, rows) { viewModel.add(IxbeNorIntent.Confirm) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.state.collect(::render) }
                launch { viewModel.getEffects().collect(::onEffect) }
            }
        }
    }

    private fun render(state: IxbeNorState) {
        if (state !is IxbeNorState.Initialized) return
        rows.submit(state.loadedData.flatMap { it.ppUiObject })
        requireView().findViewById<View>(android.R.id.button1).isVisible = state.canShowConfirm
    }

    private fun onEffect(effect: IxbeNorEffect) {
        when (effect) {
            is IxbeNorEffect.NavigateToSingleSelectionScreen -> handler?.onPreferenceClicked(effect.ppUiObject)
            is IxbeNorEffect.NavigateToRangeScreen -> handler?.onPreferenceChanged(effect.ppUiObject)
            is IxbeNorEffect.NavigateToIncomeScreen -> handler?.onCountryPreferenceSelected(effect.ppUiObject, effect.countryObject)
            is IxbeNorEffect.NavigateToTextScreen -> handler?.onPreferenceListUpdated(effect.ppUiObject, effect.currentPartnerPreferencesList)
            IxbeNorEffect.NavigateBack -> handler?.onSubmit()
            is IxbeNorEffect.Error -> Toast.makeText(requireContext(), effect.message, Toast.LENGTH_SHORT).show()
            else -> {}
        }
    }

    override fun onItemRemoved(ppUiObject: PpUiObject) {
        viewModel.add(IxbeNorIntent.Revisited(ppUiObject))
    }

    override fun onListChanged(ppUiObject: PpUiObject, partnerPreferencesList: List<PpUiObject>) {
        viewModel.add(IxbeNorIntent.RevisitedFromTextScreen(ppUiObject, partnerPreferencesList))
    }

    /** The preferences' rows: the title over the chosen values; the header and More rows show their text. */
    class PreferenceRows(private val onClick: (PpUiObject) -> Unit) : RecyclerView.Adapter<PreferenceRows.Row>() {
        var items: List<PpUiObject> = emptyList()
            private set

        fun submit(list: List<PpUiObject>) {
            items = list
            notifyDataSetChanged()
        }

        class Row(view: View) : RecyclerView.ViewHolder(view) {
            val title: TextView = view.findViewById(android.R.id.text1)
            val value: TextView = view.findViewById(android.R.id.text2)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Row(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Row, position: Int) {
            val item = items[position]
            holder.title.text = item.title
            holder.value.text = item.displayValue
            holder.itemView.setOnClickListener { onClick(item) }
        }
    }
}
