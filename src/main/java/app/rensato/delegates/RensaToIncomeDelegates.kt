/*
 * Builds the list adapter delegate for the income filter row, turning taps on its labels, radio
 * group and check box into RensaToFilterAction values for the caller. Click listeners on the
 * labels and icon are set once per view holder and read holder.getItem() only when tapped, so they
 * use whichever item is bound. Each bind restores the radio choice, labels and check box from the
 * item. The change handlers send a modified copy of the item in an OptionUpdatedAction rather than
 * changing the bound item. The tooltip icon only shows a tooltip and sends nothing.
 */
package app.rensato.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioGroup
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import app.databinding.IncomeSelectionBinding2
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import app.tooltip.TooltipBuilder

/**
 * Handles only "INCOMEOPTION" items. Clicks on the currency and the min and max labels turn into
 * RensaToFilterAction values sent through callback.
 */
fun incomeSelectionDelegate(callback: (action: RensaToFilterAction) -> Unit, horizontalPadding: Int):   AdapterDelegate<List<RensaToOptionUI>>{
    return adapterDelegate<RensaToOptionUI, RensaToOptionUI>(
        layout = R.layout.list_item_delegate_match_pool_screen_income_selection,
        on = {item, _, _ ->
            item.flags.contentType == "INCOMEOPTION"
        },
        block = {
            val holder = this
            val binding = IncomeSelectionBinding2.bind(holder.itemView)
            holder.itemView.setPadding(horizontalPadding, 0, horizontalPadding ,0)

            binding.label.setOnClickListener (){ onCurrencyClick(callback, holder, it)}//Currency

            binding.labelFour.setOnClickListener(){onMinIncomeClick(callback, holder, it)}//Income min

            binding.labelThree.setOnClickListener(){onMaxIncomeClick(callback, holder, it)}//Income max

            binding.icon.setOnClickListener(){showIncomeTooltip(binding, it)}//tooltip


            holder.bind {
                binding.optionOne.text = "Open to all"

                // Both listeners are removed while the state below is restored, and set again
                // after it, so restoring the state sends no OptionUpdatedAction.
                binding.optionGroup.setOnCheckedChangeListener(null)
                binding.checkBox.setOnCheckedChangeListener(null)

                // The income may be null, in which case each label falls back to an empty string
                // and the check box to unchecked.
                val income = holder.getItem().income

                binding.label.text = income?.currency ?: ""
                binding.labelFour.text = income?.incomeMin ?: ""
                binding.labelThree.text = income?.incomeMax ?: ""
                binding.checkBox.isChecked = income?.includeNotspecifiedIncome ?: false

                binding.labelTwo.text = holder.getItem().display_value

                // showIncome picks the checked radio button and whether the income fields are
                // shown; for example, false checks optionOne and hides group.
                if (holder.getItem().flags.showIncome){//show income

                    binding.optionTwo.isChecked = true
                    binding.group.visibility = View.VISIBLE

                }else{// don't show income

                    binding.optionOne.isChecked = true
                    binding.group.visibility = View.GONE

                }

                binding.optionGroup.setOnCheckedChangeListener{group, id ->
                    onShowIncomeChanged(holder, binding, callback, group, id)
                }

                binding.checkBox.setOnCheckedChangeListener(){button, isChecked ->
                    onIncludeNotSpecifiedChanged(holder, callback, button, isChecked)
                }
            }

        },
        layoutInflater = { parent, itemLayout ->
            LayoutInflater.from(parent.context).inflate(itemLayout, parent, false)
        }
    )
}

private fun onCurrencyClick(callback: (action: RensaToFilterAction) -> Unit, holder: AdapterDelegateViewHolder<RensaToOptionUI>, it: View){
    callback(RensaToFilterAction.OpenSelectionAction(holder.getItem(), "Currency", "CURRENCYSELECTIONTYPE"))
}

/**
 * The min and max clicks differ only in the title string and the selection type key, and both read
 * the title through the tapped view's context.
 */
private fun onMinIncomeClick(callback: (action: RensaToFilterAction) -> Unit, holder: AdapterDelegateViewHolder<RensaToOptionUI>, it: View){
    callback(RensaToFilterAction.IncomeSelectionAction(holder.getItem(), it.context.resources.getString(R.string.pp_label_annual_income_min), "INCOMEFROMSELECTIONTYPE"))
}

private fun onMaxIncomeClick(callback: (action: RensaToFilterAction) -> Unit, holder: AdapterDelegateViewHolder<RensaToOptionUI>, it: View){
    callback(RensaToFilterAction.IncomeSelectionAction(holder.getItem(), it.context.resources.getString(R.string.pp_label_annual_income_max), "INCOMETOSELECTIONTYPE"))
}

/**
 * The tooltip text comes from a string resource and is anchored to the icon, and the tapped view
 * is passed for touch dismissal.
 */
private fun showIncomeTooltip(binding: IncomeSelectionBinding2, it: View){
    it.context?.let { context ->
        val toolTip = TooltipBuilder(context)
            .setLayoutWithString(R.layout.layout_tip_image_text, context.resources.getString(R.string.pp_tooltip_income_range))
            .setGravity(0)
            .setColor(context.resources.getColor(R.color.colorTextPrimary))
            .setAnchor(binding.icon)
            .setTouchToDismissWithView(true, it)
            .setFullWidth(false)
            .setMargins(24, 14)
        toolTip.show2()
    }

}

private fun onShowIncomeChanged(holder: AdapterDelegateViewHolder<RensaToOptionUI>, binding: IncomeSelectionBinding2, callback: (action: RensaToFilterAction) -> Unit,  group: RadioGroup, id: Int){

    // The item and its flags are copied and the flag is set on the copies, so the bound item keeps
    // its old value until the caller rebinds.
    val updatedItem = holder.getItem().let { it.copy(flags = it.flags.copy()) }

    // This is true only when the checked id is rbIncomeSpecifyRange; rbIncomeDoesntMatter or any
    // other id gives false.
    updatedItem.flags.showIncome = (id != R.id.rbIncomeDoesntMatter && id == R.id.rbIncomeSpecifyRange)
    // Visibility changes here at once, so the income fields follow the choice before any rebind.
    binding.group.visibility = if (!updatedItem.flags.showIncome) View.GONE else View.VISIBLE

    callback(RensaToFilterAction.OptionUpdatedAction(updatedItem))
}

private fun onIncludeNotSpecifiedChanged(holder: AdapterDelegateViewHolder<RensaToOptionUI>, callback: (action: RensaToFilterAction) -> Unit, button: CompoundButton, isChecked: Boolean){

    // If income is null, the safe calls skip setting the flag and the action carries the item with
    // its income still null.
    val updatedItem = holder.getItem().let { it.copy(income = it.income?.copy()) }
    updatedItem.income?.includeNotspecifiedIncome = isChecked
    callback(RensaToFilterAction.OptionUpdatedAction(updatedItem))
}
