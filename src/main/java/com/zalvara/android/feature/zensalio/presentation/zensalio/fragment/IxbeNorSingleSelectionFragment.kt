package com.zalvara.android.feature.zensalio.presentation.zensalio.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di5.InjectorHolder
import app.ixbenor.ui.IxbeNorHandler
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUiObject
import ixbenor.selection.PpItemListState
import ixbenor.selection.PpNavigationEffect
import ixbenor.selection.PpSelectionEvent
import ixbenor.selection.SelectionViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The partner preference page for a single-choice preference, opened by IxbeNorActivity with the preference it edits:
 * SelectionViewModel lists its options ("Open to all" first), a tap picks one, and Done hands the edited preference back
 * to the first page as the range page does (IxbeNorHandler.onItemRemoved); a first pick that narrows an open preference
 * asks first (IxbeNorWarningBottomSheet). The tree's option delegates
 * (ixbenor.adapter.SelectionDelegates) are listed, so the options are plain checked rows.
 */
class IxbeNorSingleSelectionFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: SelectionViewModel

    private var ppUiObject: PpUiObject? = null

    val rows = OptionRows<ixbenor.selection.SingleSelectionItem>(android.R.layout.simple_list_item_single_choice,
        { it.displayValue }, { it.selected }) { viewModel.add(PpSelectionEvent.SelectionChanged(it)) }

    val doneButton: Button get() = requireView().findViewById(android.R.id.button1)

    fun setPpUiObject(preference: PpUiObject) {
        ppUiObject = preference
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[SelectionViewModel::class.java]
        ppUiObject?.let { if (savedInstanceState == null) viewModel.add(PpSelectionEvent.Start(it, false)) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        optionsPage(inflater, ppUiObject?.title, rows) { viewModel.add(PpSelectionEvent.Opened) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.state.collect { state -> if (state is PpItemListState.UpdateUi) rows.submit(state.loadedData) }
                }
                launch {
                    viewModel.getEffects().collect { effect ->
                        when (effect) {
                            is PpNavigationEffect.NavigateToPreviousScreen -> (activity as? IxbeNorHandler)?.onItemRemoved(effect.latestData)
                            is PpNavigationEffect.Error -> Toast.makeText(requireContext(), effect.message, Toast.LENGTH_SHORT).show()
                            // Confirm sends the warned pick again; the view model has cleared the warning, so it applies it.
                            is PpNavigationEffect.ShowWarning -> IxbeNorWarningBottomSheet().apply {
                                onConfirm = { viewModel.add(PpSelectionEvent.SelectionChanged(effect.newSelectedValue)) }
                            }.show(childFragmentManager, "IxbeNorWarningBottomSheet")
                        }
                    }
                }
            }
        }
    }

    /** The options of a selection page: a checked row each, whose tap goes to onClick. */
    class OptionRows<T>(
        private val layout: Int,
        private val label: (T) -> String,
        private val checked: (T) -> Boolean,
        private val onClick: (T) -> Unit,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var items: List<T> = emptyList()
            private set

        fun submit(list: List<T>) {
            items = list
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {}

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            (holder.itemView as CheckedTextView).run {
                text = label(item)
                isChecked = checked(item)
            }
            holder.itemView.setOnClickListener { onClick(item) }
        }
    }
}

/** A selection page's views: the preference's title, its options and the Done button (android.R.id.button1), which calls onDone. */
internal fun optionsPage(inflater: LayoutInflater, title: String?, rows: RecyclerView.Adapter<*>, onDone: () -> Unit): View {
    val context = inflater.context
    return LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        addView(TextView(context).apply { text = title })
        addView(RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = rows
        }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        addView(Button(context).apply {
            id = android.R.id.button1
            text = context.getString(android.R.string.ok)
            setOnClickListener { onDone() }
        })
    }
}
