/*
 * Builds a list adapter delegate that shows each sub value whose contentType is "SELECTIONOPTION"
 * as a row with a check box. The check box listener is attached once per view holder. It reads
 * holder.item only when it fires, so it acts on whatever item is bound at that moment. User taps
 * on selectable rows go to ContactFilterSelectionCallback with the row position, and taps on other
 * rows are undone.
 */
package app.rensato.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import android.view.LayoutInflater
import android.widget.CompoundButton
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import app.databinding.ContactFilterSubValueBinding2
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel

fun contactFilterDelegate(selectionCallback: ContactFilterSelectionCallback): AdapterDelegate<List<ContactFilterSubValueModel>>{
    return adapterDelegate<ContactFilterSubValueModel, ContactFilterSubValueModel>(
            layout = R.layout.list_item_delegate_contact_filter_sub_value,
            on = {item, _, _ ->
                item.contentType == "SELECTIONOPTION"
            },
            block = {
                val holder = this
                val binding  = ContactFilterSubValueBinding2.bind(holder.itemView)

                binding.checkBox.setOnCheckedChangeListener { button, b ->
                    handleCheckChanged(holder, selectionCallback, button, b)
                }

                holder.bind {
                    binding.setSubValueModel(holder.item)
                    // Setting the state here also fires the listener, but handleCheckChanged drops
                    // that call because the button is not pressed.
                    binding.checkBox.isChecked = holder.item.selected
                }

            },
            layoutInflater = { parent, itemLayout ->
                LayoutInflater.from(parent.context).inflate(itemLayout, parent, false)
            }
    )
}


private fun handleCheckChanged(holder: AdapterDelegateViewHolder<ContactFilterSubValueModel>, selectionCallback: ContactFilterSelectionCallback, button: CompoundButton, b: Boolean) {

    // Only react to changes made by the user
    if (!button.isPressed){
        return
    }

    // A row that is not selectable is forced back to checked and reports nothing, so the user
    // cannot clear it.
    if (holder.item.selectable){
        selectionCallback.onSelectionChanged(holder.adapterPosition, b, holder.item.display_value)
    }else{
        button.isChecked = true
    }

}
