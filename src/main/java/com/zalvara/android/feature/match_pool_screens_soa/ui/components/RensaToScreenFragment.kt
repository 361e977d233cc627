package com.zalvara.android.feature.match_pool_screens_soa.ui.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvitix.helpers.arch.Status
import com.zalvara.android.R
import com.zalvara.android.feature.match_pool_screens_soa.model.DisplayMode
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI

/**
 * The contact filters' page that RensaToScreensActivity holds (in no file but RensaToScreenVisitor's inject method):
 * the options that the activity's ContactFilterViewModel loads, one plain row each (title and chosen values); the MORE
 * row shows the rest, an editable option with values opens its selection page, Save submits the options, and a
 * refused load shows its message.
 */
class RensaToScreenFragment : Fragment() {

    private val screens get() = requireActivity() as RensaToScreensActivity

    private val rows = OptionRows { option ->
        when {
            option.key == "MORE" -> screens.viewModel.hideMoreOption()
            // The header, a read-only option, the age and height ranges and the income (its RensaToIncomeRangeFragment
            // is in no file) open no selection page.
            option.flags.contentType == "SCREEN_INTENT_2" || option.flags.contentType == "SLIDEROPTION" || option.income != null ||
                option.flags.displayMode != DisplayMode.EDITABLE -> {}
            else -> screens.openSelections(option)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val save = Button(context).apply {
            id = R.id.save_button
            setText(R.string.save)
            setOnClickListener { screens.viewModel.initialize() }
        }
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = rows
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context))
            addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(save)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val message = (view as ViewGroup).getChildAt(0) as TextView
        screens.viewModel.getOptionsLiveData().observe(viewLifecycleOwner) { resource ->
            if (resource.status == Status.SUCCESS) rows.submit(resource.data.orEmpty().filter { it.flags.isFieldVisible })
            message.text = if (resource.status == Status.ERROR) resource.message else ""
        }
    }

    class OptionRows(private val onClick: (RensaToOptionUI) -> Unit) : RecyclerView.Adapter<OptionRows.Row>() {
        var items: List<RensaToOptionUI> = emptyList()
            private set

        fun submit(list: List<RensaToOptionUI>) {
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
            holder.title.text = item.display_value
            holder.value.text = if (item.flags.contentType == "SLIDEROPTION") "${item.range.fromValue} to ${item.range.toValue}"
            else item.selectedValues.orEmpty().joinToString { it.display_value ?: it.name }
            holder.itemView.setOnClickListener { onClick(item) }
        }
    }
}
