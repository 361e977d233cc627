/*
 * Builds the list-row delegates for a multiple-selection screen, each claiming the
 * MultipleSelectionItem values whose type it handles and binding them to its own layout. Plain
 * rows show display text. The checkbox rows do not keep their own tick: a user tap is passed to
 * the supplied callback, and the tick is set again from item.isSelected on the next bind.
 * Empty-filter rows show a message styled by applyMessageSpans, and selected-placeholder rows are
 * bound as zero-size, hidden views.
 */
package ixbenor.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.databinding.MultiFilterEmptyBinding
import app.databinding.MultiParentPlaceholderBinding
import app.databinding.MultiPlaceholderBinding
import app.databinding.MultiSelectionBinding
import app.databinding.OpenToAllBinding
import app.databinding.SelectedPreferencesItemBinding
import app.filter.FilterOptions
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import ixbenor.selection.MultipleSelectionItem
import ixbenor.selection.SelectionType2

// Italic up to the opening quote, bold black from the quote to the first '.', italic after that.
private fun applyMessageSpans(context: Context, fullMessage: String): Spannable {
  // Both positions must be found, and the quote must come before the first '.', or the span ranges
  // are invalid. For "No match for “Delhi”. Retry" the quote is at 13 and the '.' at 20, giving
  // italic 0–13, bold black 13–20 and italic 20–end.
  val startPosition = fullMessage.indexOf("“")
  val endPosition = fullMessage.indexOf(".")
  val result = SpannableString(fullMessage)
  result.setSpan(
    StyleSpan(Typeface.ITALIC),
    0, // start
    startPosition, // end
    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
  )
  result.setSpan(
    StyleSpan(Typeface.BOLD),
    startPosition, // start
    endPosition, // end
    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
  )
  result.setSpan(
    ForegroundColorSpan(ContextCompat.getColor(context, android.R.color.black)),
    startPosition, // start
    endPosition, // end
    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
  )
  result.setSpan(
    StyleSpan(Typeface.ITALIC),
    endPosition, // start
    fullMessage.length, // end
    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
  )
  return result
}

internal fun filterEmptyDelegate() = adapterDelegateLayoutContainer<MultipleSelectionItem, MultipleSelectionItem>(
  R.layout.list_item_delegate_multi_filter_empty,
  on = { item, _, _ -> item.type is SelectionType2.FilterEmpty }
) {
  val binding = MultiFilterEmptyBinding.bind(itemView)
  bind {
    val filterEmptyParentType =
      item.type as SelectionType2.FilterEmpty
    // The string resource depends on whether other options exist. Both resources take the filter
    // text as their argument.
    val text = if (filterEmptyParentType.hasOtherOption) {
      item.let {
        binding.root.context.getString(
          R.string.no_result_other, filterEmptyParentType.filterText
        )
      }
    } else {
      item.let {
        binding.root.context.getString(
          R.string.no_result, filterEmptyParentType.filterText
        )
      }
    }
    // The formatted text must contain the quote and a later '.' that applyMessageSpans needs.
    binding.emptyMessageText.text = applyMessageSpans(binding.emptyMessageText.context, text)
  }
}

internal fun parentPlaceholderDelegate() = adapterDelegateLayoutContainer<MultipleSelectionItem, MultipleSelectionItem>(
  R.layout.list_item_delegate_multi_parent_placeholder,
  on = { item, _, _ -> item.type is SelectionType2.TextOnly }
) {
  val binding = MultiParentPlaceholderBinding.bind(itemView)
  bind {
    binding.placeholderText.text = item.displayValue
  }
}

internal fun placeholderDelegate() = adapterDelegateLayoutContainer<MultipleSelectionItem, MultipleSelectionItem>(
  R.layout.list_item_delegate_multi_placeholder,
  on = { item, _, _ -> item.type is SelectionType2.Unselected }
) {
  val binding = MultiPlaceholderBinding.bind(itemView)
  bind {
    binding.label.text = item.displayValue
  }
}

internal fun selectionDelegate(itemSelection: (MultipleSelectionItem) -> Unit) = adapterDelegateLayoutContainer<MultipleSelectionItem, MultipleSelectionItem>(
  R.layout.list_item_delegate_multi_selection,
  on = { item, _, _ ->
    item.type is SelectionType2.ParentLinkedKind && item.displayValue != FilterOptions.openToAll
  }
) {
  val binding = MultiSelectionBinding.bind(itemView)
  // The listener is set once per view holder, but it reads the item bound at tap time. The
  // isPressed check ignores the programmatic isChecked changes made in bind.
  binding.checkBox.setOnCheckedChangeListener { buttonView, _ ->
    if (buttonView.isPressed) {
      // The box is forced back to unchecked. It shows a tick only after the callback updates
      // isSelected and the row is bound again.
      buttonView.isChecked = false
      itemSelection.invoke(item)
    }
  }
  bind {
    binding.checkBox.text = item.displayValue
    binding.checkBox.isChecked = item.isSelected
  }
}

internal fun openToAllSelectionDelegate(itemSelection: (MultipleSelectionItem) -> Unit) = adapterDelegateLayoutContainer<MultipleSelectionItem, MultipleSelectionItem>(
  R.layout.list_item_delegate_multi_selection_open_to_all,
  on = { item, _, _ ->
    item.type is SelectionType2.ParentLinkedKind && item.displayValue == FilterOptions.openToAll
  }
) {
  val binding = OpenToAllBinding.bind(itemView)
  binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
    if (buttonView.isPressed) {
      // Reverts the user's toggle. The callback decides the state, and bind shows it.
      buttonView.isChecked = !isChecked
      itemSelection.invoke(item)
    }
  }
  bind {
    binding.checkBox.text = item.displayValue
    binding.checkBox.isChecked = item.isSelected
    val subText = item.subTextDisplayValue
    binding.tvRecommended.text = subText ?: ""
    // The sub-text is hidden when it is null, empty or whitespace only.
    binding.tvRecommended.isVisible = !subText.isNullOrBlank()
  }
}

internal fun selectedPreferencesDelegate() = adapterDelegateLayoutContainer<MultipleSelectionItem, MultipleSelectionItem>(
  R.layout.list_item_delegate_multi_selection_selected_preferences,
  on = { item, _, _ -> item.type is SelectionType2.SelectedPlaceholder }
) {
  val binding = SelectedPreferencesItemBinding.bind(itemView)
  bind {
    // Hiding the row alone is not enough. Its size is also set to zero, and the layout params are
    // assigned back so the row takes no space in the list.
    binding.root.isVisible = false
    val layoutParams = binding.root.layoutParams
    layoutParams.height = 0
    layoutParams.width = 0
    binding.root.layoutParams = layoutParams
  }
}
