/*
 * Shows each contact filter sub-value whose content type is RADIOOPTION as one compound button in
 * a RecyclerView list. createDelegate hands the adapter DSL three function objects: a predicate
 * that picks the items, a factory that inflates the row, and a setup block run once per view
 * holder. The setup block attaches a checked-change listener and registers an updater that copies
 * the item's label and selected flag onto the button on every bind. User taps reach the callback
 * with the row position, the new checked state and the label.
 */
package app.rensato.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import app.databinding.SingleSelectionBinding as SingleSelectionBindingLayout
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel

object  SingleSelectionDelegates {
    @JvmStatic
    fun createDelegate(
            selectionCallback: ContactFilterSelectionCallback
    ): AdapterDelegate<List<ContactFilterSubValueModel>> {
        return adapterDelegateLayoutContainer(
                layout = R.layout.list_item_delegate_match_pool_screen_single_selection,
                on = RadioOptionPredicate,
                block = SingleSelectionBinding(selectionCallback),
                layoutInflater = ItemViewFactory
        )
    }

    /**
     * Only the content type decides; the list and index arguments are ignored, so any item whose
     * contentType is exactly "RADIOOPTION" goes to this delegate.
     */
    private object RadioOptionPredicate : Function3<ContactFilterSubValueModel, List<ContactFilterSubValueModel>, Int, Boolean> {
        fun isRadioOption(item: ContactFilterSubValueModel, list: List<ContactFilterSubValueModel>, index: Int): Boolean {
            return item.contentType == "RADIOOPTION"
        }

        override fun invoke(item: ContactFilterSubValueModel, list: List<ContactFilterSubValueModel>, index: Int): Boolean {
            return isRadioOption(item, list, index)
        }
    }

    object ItemViewFactory : Function2<ViewGroup, Int, View> {
        override fun invoke(parent: ViewGroup, layout: Int): View {
            return inflateItemView(parent, layout)
        }

        fun inflateItemView(parent: ViewGroup, layout: Int): View {
            // attachToRoot is false because the RecyclerView attaches the row itself; the parent
            // is still passed so the layout's params resolve against it.
            return LayoutInflater.from(parent.context).inflate(layout, parent, false)
        }
    }

    class SingleSelectionBinding(private val selectionCallback: ContactFilterSelectionCallback) : Function1<AdapterDelegateLayoutContainerViewHolder<ContactFilterSubValueModel>, Unit> {

        override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<ContactFilterSubValueModel>) {
            bind(holder)
        }

        fun bind(holder: AdapterDelegateLayoutContainerViewHolder<ContactFilterSubValueModel>) = with(holder) {
            val binding = SingleSelectionBindingLayout.bind(itemView)

            // The listener is set once per holder and reads holder.item and adapterPosition only
            // when an event fires, so it stays correct after the holder is rebound to another row.
            binding.optionButton.setOnCheckedChangeListener { btnView: CompoundButton, isChecked: Boolean ->
                onCheckedChanged(selectionCallback, holder, btnView, isChecked)
            }

            // The updater runs on each bind and ignores payloads, so text and checked state are
            // always redrawn in full.
            bind(CheckedStateUpdater(binding, holder))
        }

        private class CheckedStateUpdater(private val binding: app.databinding.SingleSelectionBinding, private val holder: AdapterDelegateLayoutContainerViewHolder<ContactFilterSubValueModel>) : Function1<List<Any>, Unit> {

            override fun invoke(payloads: List<Any>) = with(holder) {
                with(binding.optionButton) {
                    this.text = item.display_value
                    // Setting isChecked here fires the listener; the isPressed check in
                    // onCheckedChanged keeps these programmatic updates from reaching the
                    // callback.
                    this.isChecked = item.selected
                }
            }
        }

        private fun onCheckedChanged(selectionCallback: ContactFilterSelectionCallback, holder: AdapterDelegateLayoutContainerViewHolder<ContactFilterSubValueModel>, btnView: CompoundButton, isChecked: Boolean) {
            // Ignore changes that did not come from the user touching the button
            if (!btnView.isPressed) {
                return
            }
            selectionCallback.onSelectionChanged(holder.adapterPosition, isChecked, holder.item.display_value)
        }

    }
}
