package app.refine.injection

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import android.view.View
import android.widget.CompoundButton
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import app.databinding.RefineSubValueBinding
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.engagement.refine.data.repository.model.Facet

object RefineSubValueDelegates {

    /**
     * Creates and returns an AdapterDelegate to handle Facet bindings with a checkbox interface.
     *
     * @param selectionCallback Handles selection changes.
     * @param blueTickExperiment Determines whether to enable or disable the checkbox if "Blue Tick Profiles" has a count of 0.
     * @return An AdapterDelegate instance.
     */
    fun createSubValueDelegate(
        selectionCallback: SelectionCallback,
        blueTickExperiment: ExperimentBucket
    ): AdapterDelegate<List<Facet>> {
        return adapterDelegateLayoutContainer<Facet, Facet>(
            layout = R.layout.list_item_delegate_refine_sub_value,
            layoutInflater = { parent, id -> SubValueViewInflater.inflate(parent, id) },
            on = { item, _, _ -> item is Facet },
            block = {
                val holder = this
                val binding = RefineSubValueBinding.inflate(holder.itemView).apply {
                    // Set once per created view; the listener reads holder.item when it fires, so
                    // it follows whichever facet is bound at that moment.
                    checkBox.setOnCheckedChangeListener { button, isChecked ->
                        onCheckChanged(holder, selectionCallback, button, isChecked)
                    }
                }
                holder.bind {
                    with(binding) {
                        // "All" shows no count; any other facet gets its count appended, e.g.
                        // "Female (12)".
                        checkBox.text = if (holder.item.displayValue == "All") {
                            holder.item.displayValue
                        } else {
                            holder.item.displayValue + " (" + holder.item.count + ")"
                        }
                        // This fires the change listener, but onCheckChanged returns early because
                        // the button is not pressed.
                        checkBox.isChecked = holder.item.isSelected

                        checkBox.isEnabled = true
                        noBlueTickProfilesText.visibility = View.GONE
                        if (blueTickExperiment == ExperimentBucket.B) {
                            // Both conditions must hold: count exactly 0 and this exact display
                            // text.
                            if (holder.item.count == 0 && holder.item.displayValue == "Blue Tick Profiles") {
                                // Disable the checkbox if blueTickExperiment is B and "Blue Tick Profiles" has count 0
                                checkBox.isEnabled = false
                                noBlueTickProfilesText.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Private helper to handle checkbox selection changes for a Facet.
     */
    private fun onCheckChanged(
        holder: AdapterDelegateLayoutContainerViewHolder<Facet>,
        selectionCallback: SelectionCallback,
        button: CompoundButton,
        isChecked: Boolean
    ) {
        if (!button.isPressed) return // Ignore programmatic state changes

        // Unchecking "All" is reverted and never reaches the callback; checking it, or any change
        // to another facet, is reported.
        if (holder.item.displayValue == "All" && !isChecked) {
            // Prevent deselecting "All" manually
            button.isChecked = true
        } else {
            // Trigger selection change callback
            selectionCallback.onSelectionChanged(
                holder.adapterPosition,
                isChecked,
                holder.item.displayValue
            )
        }
    }
}
