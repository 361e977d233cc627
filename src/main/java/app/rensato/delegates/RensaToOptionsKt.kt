/*
 * Builds two list-row adapter delegates for filter options and chooses between them by the item's
 * contentType: "TEXTOPTIONWITHCHECKBOX" gets a checkbox row and "TEXTOPTION" gets a spinner row.
 * Both rows show the chosen values through getDisplaytext, which falls back to getOptionSummary.
 * Neither row changes state itself; each sends a RensaToFilterAction to its callback. A checkbox
 * toggle sends a modified copy of the item made by withChecked.
 */
package app.rensato.delegates

import android.view.View
import app.databinding.SpinnerCheckboxDelegateBinding
import app.databinding.SpinnerDelegateCfValueBinding
import app.rensato.format.LookupValueMapper
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.zalvara.android.feature.match_pool_screens_soa.model.DisplayMode
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import com.zalvara.android.feature.match_pool_screens_soa.model.shouldShowPopup

/**
 * Adapter delegates for the match pool option rows.
 */

fun getOptionSummary(item: RensaToOptionUI): String = when (item.key) {
  "children" -> "Doesn't Matter"
  "income_range" -> LookupValueMapper.IncomeRangeFormatter.incomeText(item)
  else -> "Open to all"
}

fun createCheckboxDelegate(
  callback: (RensaToFilterAction) -> Unit,
  horizontalPadding: Int
) = adapterDelegateLayoutContainer<RensaToOptionUI, RensaToOptionUI>(
  layout = R.layout.list_item_spinner_checkbox_delegate_cf_value,
  on = { item, _, _ -> item.flags.contentType == "TEXTOPTIONWITHCHECKBOX" }
) {
  val binding = SpinnerCheckboxDelegateBinding.bind(itemView)
  itemView.setPadding(horizontalPadding, 0, horizontalPadding, 0)
  // The listener is set once per view holder, but it reads `item` when the click happens, so it
  // always sends the currently bound item.
  binding.constraintLayout.setOnClickListener { callback(RensaToFilterAction.OptionClicked(item = item)) }
  bind {
    binding.checkBoxInceludeEogliterian.setOnCheckedChangeListener { buttonView, isChecked ->
      // Only user taps count, not the programmatic isChecked update below
      if (buttonView.isPressed) {
        callback(
          RensaToFilterAction.OptionUpdatedAction(
            item = withChecked(
              item,
              isChecked
            )
          )
        )
      }
    }
    binding.tvCheckboxTitle.text = item.display_value
    binding.tvCheckoboxValue.text = getDisplaytext(item)
    configureMultiLine(binding)
    binding.checkBoxInceludeEogliterian.isChecked = isIncludeSelected(item)
    if (item.flags.showMiscField) {
      binding.checkBoxInceludeEogliterian.text = getMiscFieldText(binding, item)
      binding.checkBoxInceludeEogliterian.visibility = View.VISIBLE
    } else {
      binding.checkBoxInceludeEogliterian.visibility = View.GONE
    }
  }
}

fun createSpinnerDelegate(
  spinnerCallback: (RensaToFilterAction) -> Unit,
  horizontalPadding: Int
) = adapterDelegateLayoutContainer<RensaToOptionUI, RensaToOptionUI>(
  layout = R.layout.list_item_spinner_delegate_cf_value,
  on = { item, _, _ -> item.flags.contentType == "TEXTOPTION" }
) {
  val binding = SpinnerDelegateCfValueBinding.bind(itemView)
  itemView.setPadding(horizontalPadding, 0, horizontalPadding, 0)
  binding.tvSpinnerNote.setOnClickListener {
    if (item.flags.displayMode == DisplayMode.LOCKED)
      spinnerCallback(RensaToFilterAction.OptionLocked(item = item))
    else {
      if (item.shouldShowPopup())
        spinnerCallback(
          RensaToFilterAction.OptionPopupRequested(
            item = item,
            anchor = binding.optionContactFilter
          )
        )
      else {
        spinnerCallback(RensaToFilterAction.OptionClicked(item = item))
      }
    }
    // OptionTapped is sent after every tap, whichever of the three actions above was sent first.
    spinnerCallback(RensaToFilterAction.OptionTapped(item = item))
  }
  bind {
    // OptionBound fires on each bind, including rebinds of the same item.
    spinnerCallback(RensaToFilterAction.OptionBound(item = item))
    binding.tvSpinnerTitle.text = item.display_value
    binding.optionContactFilter.text = getDisplaytext(item)
    configureSpinnerMultiLine(binding)
    // The premium icon shows only for LOCKED options, which also send OptionLocked instead of
    // opening anything.
    binding.premiumIconImageView.visibility = if (item.flags.displayMode == DisplayMode.LOCKED) {
      View.VISIBLE
    } else {
      View.GONE
    }
    // The warning shows only when no value is chosen yet; any chosen value hides it.
    if (item.flags.showWarning && item.selectedValues.isNullOrEmpty()) {
      binding.textNoCasteSelected.visibility = View.VISIBLE
    } else {
      binding.textNoCasteSelected.visibility = View.GONE
    }
  }
}

/**
 * Any key other than "manglik" reads includeEggiterian.
 */
fun isIncludeSelected(item: RensaToOptionUI): Boolean {
  if (item.key == "manglik") {
    return item.flags.includeManglik
  } else {
    return item.flags.includeEggiterian
  }
}

/**
 * Unknown keys, or a null context, give an empty label.
 */
fun getMiscFieldText(binding: SpinnerCheckboxDelegateBinding, item: RensaToOptionUI): String {
  val context = binding.root.context
  return if (context != null) {
    when (item.key) {
      "manglik" -> context.resources.getString(R.string.pp_chkbox_message_include_profiles_dont_know_manglik_or_not)
      "diet" -> context.resources.getString(R.string.pp_chkbox_include_eggetarian)
      else -> ""
    }
  } else {
    ""
  }
}

/**
 * Two or more values are joined with ", ". Each value uses display_value, or name when
 * display_value is null, so ["Veg", null/"jain"] gives "Veg, jain". A single value needs a
 * non-blank display_value or a non-empty name. A null or empty list, or one value with neither,
 * falls back to the summary text.
 */
fun getDisplaytext(item: RensaToOptionUI): String {
  return item.selectedValues?.let {
      return@let if (it.size > 1) {
        it.joinToString(transform = { value -> value.display_value ?: value.name })
      } else if (it.size == 1 && (!it[0].display_value.isNullOrBlank() || it[0].name.isNotEmpty())) {
        (it[0].display_value ?: it[0].name)
      } else {
        getOptionSummary(item)
      }
    }
    ?: getOptionSummary(item)
}

/**
 * The value text wraps to at most three lines instead of being cut to one.
 */
fun configureMultiLine(binding: SpinnerCheckboxDelegateBinding) {
  binding.tvCheckoboxValue.isSingleLine = false
  binding.tvCheckoboxValue.maxLines = 3
}

fun configureSpinnerMultiLine(binding: SpinnerDelegateCfValueBinding) {
  binding.optionContactFilter.isSingleLine = false
  binding.optionContactFilter.maxLines = 3
}

/**
 * Both the item and its flags are copied before a flag is written, so only the returned copy
 * carries the new value. Keys other than "manglik" and "diet" come back unchanged.
 */
fun withChecked(item: RensaToOptionUI, checked: Boolean): RensaToOptionUI {
  val updatedItem = item.copy(flags = item.flags.copy())
  if (updatedItem.key == "manglik") {
    updatedItem.flags.includeManglik = checked
  } else if (updatedItem.key == "diet") {
    updatedItem.flags.includeEggiterian = checked
  }
  return updatedItem
}
