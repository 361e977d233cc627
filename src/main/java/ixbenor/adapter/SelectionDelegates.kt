/*
 * Builds three adapter delegates for a list of SingleSelectionItem, and each one claims an item by
 * the subtype of its type. Default items become radio-button options, Primary items are hidden
 * placeholders of zero size, and Secondary items show their display text. Selection state is not
 * changed here. A pressed option is only passed to the itemSelection callback, and the check mark
 * is redrawn from item.selected on the next bind.
 */
package ixbenor.adapter

import android.view.LayoutInflater
import android.view.View
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import app.databinding.SingleSelectionOptionBinding
import app.databinding.SingleSelectionPlaceHolderBinding
import ixbenor.selection.SelectionItemType
import ixbenor.selection.SingleSelectionItem

/**
 * The caller must update item.selected and rebind the row, because the listener below clears the
 * check that the press set.
 */
fun selectableOptionDelegate(itemSelection: (SingleSelectionItem) -> Unit) =
    adapterDelegateLayoutContainer<SingleSelectionItem, SingleSelectionItem>(
        R.layout.list_item_delegate_single_selection_option,
        on = { item, _, _ ->
            when (item.type) {
                is SelectionItemType.Default -> true
                else -> false
            }
        },
        block = {
            val binding = SingleSelectionOptionBinding.bind(itemView)
            // Only presses by the user count; the button is unchecked again and the item is reported.
            binding.radioButton.setOnCheckedChangeListener { buttonView, isChecked ->
                if (!buttonView.isPressed) return@setOnCheckedChangeListener
                // Clearing the tap keeps the button showing item.selected, so the checked state
                // comes only from the data.
                buttonView.isChecked = false
                itemSelection(item)
            }
            bind {
                binding.radioButton.text = item.displayValue
                // This programmatic change also fires the listener, but the isPressed guard drops
                // it when no press is in progress.
                binding.radioButton.isChecked = item.selected
                binding.tvSubTitle.text = item.subTextDisplayValue
                // A null, empty or whitespace-only subtitle such as "  " gives GONE, so only real
                // text takes space.
                binding.tvSubTitle.visibility =
                    if (item.subTextDisplayValue.isNullOrBlank()) View.GONE
                    else View.VISIBLE
            }
        },
        layoutInflater = { group, layoutId -> LayoutInflater.from(group.context).inflate(layoutId, group, false) })

fun collapsedDelegate() =
    adapterDelegateLayoutContainer<SingleSelectionItem, SingleSelectionItem>(
        R.layout.list_item_delegate_single_selection_place_holder,
        on = { item, _, _ ->
            when (item.type) {
                is SelectionItemType.Primary -> true
                else -> false
            }
        },
        block = {
            val binding = SingleSelectionPlaceHolderBinding.bind(itemView)
            bind {
                // The row is hidden and shrunk to zero size so it takes no space in the list.
                binding.root.visibility = View.GONE
                binding.placeholderText.text = item.displayValue
                // The existing params object is reused and only its size is set to zero.
                binding.root.layoutParams = binding.root.layoutParams.apply {
                    height = 0
                    width = 0
                }
            }
        },
        layoutInflater = { group, layoutId -> LayoutInflater.from(group.context).inflate(layoutId, group, false) })

/**
 * This uses the same placeholder layout as collapsedDelegate, but it keeps the layout's own
 * visibility and size, so the text shows.
 */
fun titleDelegate() =
    adapterDelegateLayoutContainer<SingleSelectionItem, SingleSelectionItem>(
        R.layout.list_item_delegate_single_selection_place_holder,
        on = { item, _, _ ->
            when (item.type) {
                is SelectionItemType.Secondary -> true
                else -> false
            }
        },
        block = {
            val binding = SingleSelectionPlaceHolderBinding.bind(itemView)
            bind {
                binding.placeholderText.text = item.displayValue
            }
        },
        layoutInflater = { group, layoutId -> LayoutInflater.from(group.context).inflate(layoutId, group, false) })
