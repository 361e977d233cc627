/*
 * Shows one option's values as a single-choice list and hands the picked value back to the hosting
 * activity's view model. In onCreate, the option is looked up by the "option_key" argument in the
 * activity view model's current options and passed to this fragment's DefaultOptionViewModel
 * through showSubValues. That view model's results feed the ValueRows adapter, and each row tap
 * goes back to it through updateSelection. Done fetches the selected option, passes it to the
 * activity view model's onOptionClicked, and pops the back stack.
 */
package com.zalvara.android.feature.match_pool_screens_soa.ui.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.contactfilter.DefaultOptionViewModel
import app.di5.InjectorHolder
import com.zalvara.android.R
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * An option's selection page, which RensaToScreensActivity opens over its options (argument: the option's key; in no
 * file but RensaToScreenVisitor's inject method): the option's values as its DefaultOptionViewModel loads them from the
 * lookup lists, "Open to all" first, the chosen one ticked; a tap picks a value, Done hands the option with its pick
 * back to the contact filters' view model (onOptionClicked, which saves it and its dependent options) and returns.
 */
class RensaToSelectionsFragment : Fragment() {

    /**
     * Filled by InjectorHolder.injector.inject in onCreate, which must run before the
     * ViewModelProvider call that reads it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: DefaultOptionViewModel

    /**
     * Cast again on every access, so hosting this fragment in any other activity throws
     * ClassCastException.
     */
    private val screens get() = requireActivity() as RensaToScreensActivity

    /**
     * Built with the fragment, but the lambda reads viewModel only on a tap, after onCreate has
     * set it. It asks for the row's opposite state (!selected).
     */
    val rows = ValueRows { index, value -> viewModel.updateSelection(index, value.keyValue, !value.selected) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[DefaultOptionViewModel::class.java]
        val key = requireArguments().getString(KEY)
        // The list stays empty if the options LiveData has no value yet or holds no option with
        // this key.
        screens.viewModel.getOptionsLiveData().value?.data?.firstOrNull { it.key == key }?.let { viewModel.showSubValues(it.copy()) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = rows
        }
        val done = Button(context).apply {
            id = R.id.btn_done
            setText(R.string.rensato_done)
            setOnClickListener {
                // The back stack is popped even when fetchSelectedOption gives null, so Done with
                // no pick just returns.
                lifecycleScope.launch {
                    viewModel.fetchSelectedOption()?.let { screens.viewModel.onOptionClicked(it) }
                    parentFragmentManager.popBackStack()
                }
            }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // Zero height with weight 1 lets the list take all the space left above the Done
            // button.
            addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(done)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view's lifecycle, so the observer goes away with the view and is added
        // again when the view is made anew.
        viewModel.results.observe(viewLifecycleOwner) { rows.submit(it.subValues2) }
    }

    class ValueRows(private val onClick: (Int, ContactFilterSubValueModel) -> Unit) : RecyclerView.Adapter<ValueRows.Row>() {
        var items: List<ContactFilterSubValueModel> = emptyList()
            private set

        /**
         * Replaces the whole list and redraws every row, with no diffing.
         */
        fun submit(list: List<ContactFilterSubValueModel>) {
            items = list
            notifyDataSetChanged()
        }

        class Row(view: View) : RecyclerView.ViewHolder(view) {
            val value: CheckedTextView = view.findViewById(android.R.id.text1)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Row(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_single_choice, parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Row, position: Int) {
            val item = items[position]
            holder.value.text = item.display_value
            holder.value.isChecked = item.selected
            // The position is read at click time rather than bind time; it is NO_POSITION (-1)
            // while the row is being removed.
            holder.itemView.setOnClickListener { onClick(holder.bindingAdapterPosition, item) }
        }
    }

    companion object {
        private const val KEY = "option_key"

        /**
         * The key is required: onCreate's requireArguments throws for an instance made without
         * this factory.
         */
        fun newInstance(key: String) = RensaToSelectionsFragment().apply { arguments = Bundle().apply { putString(KEY, key) } }
    }
}
