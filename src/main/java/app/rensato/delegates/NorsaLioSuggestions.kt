/*
 * Renders a list row for an option item whose content type is TEXTOPTIONWITHSUGGESTION, with
 * tappable suggestion chips under the field. On each bind the delegate checks the item's
 * showSuggestions flag and then filterSuggestions. That filter also rewrites the flag, so once
 * every suggestion is selected the row stops showing chips. bindSuggestions sets a hint chosen by
 * key and count, and showSuggestions resets and refills the chip views already in the flow layout.
 * Tapping a chip hides it and sends SuggestionSelected with a copy of the item whose selected
 * values include the chip's value; tapping the row sends SpinnerClicked.
 */
package app.rensato.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.get
import app.databinding.SpinnerSuggestionBinding
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.zalvara.android.feature.match_pool_screens_soa.model.MPValue
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import com.zalvara.android.feature.match_pool_screens_soa.model.Suggestions

fun bindSuggestions(
    suggestionsBinding: SpinnerSuggestionBinding,
    item: RensaToOptionUI,
    spinnerCallback: (RensaToOptionAction) -> Unit
) {
    // A null suggestions object or list counts as 0, so the single-form hint is used: 3
    // suggestions pick the multiple string, while 1 or 0 pick the single one.
    val suggestionsSize = item.suggestions?.suggestions?.size ?: 0
    val suggestionHintValue = getSuggestionHint(
        item.key, suggestionsBinding.root.context, suggestionsSize
    )
    suggestionsBinding.labelThree.text = suggestionHintValue
    // The hint is also stored on the model's suggestions object; nothing is stored when that
    // object is null.
    item.suggestions?.suggestionHint = suggestionHintValue
    showSuggestions(suggestionsBinding, item, spinnerCallback)
}

/**
 * Any key other than the four listed gives an empty hint.
 */
private fun getSuggestionHint(key: String, context: Context, suggestionsSize: Int): String {
    return when (key) {
        "mother_tongue" -> {
            if (suggestionsSize > 1)
                context.resources.getString(R.string.pp_suggestion_mothertongue_multiple)
            else
                context.resources.getString(R.string.pp_suggestion_mothertongue_single)
        }
        "education" -> {
            if (suggestionsSize > 1)
                context.resources.getString(R.string.pp_suggestion_education_multiple)
            else
                context.resources.getString(R.string.pp_suggestion_education_single)
        }
        "caste" -> {
            if (suggestionsSize > 1)
                context.resources.getString(R.string.pp_suggestion_community_multiple)
            else
                context.resources.getString(R.string.pp_suggestion_community_single)
        }
        "district" -> {
            if (suggestionsSize > 1)
                context.resources.getString(R.string.pp_suggestion_city_multiple)
            else
                context.resources.getString(R.string.pp_suggestion_city_single)
        }
        else -> ""
    }
}

fun setSuggestionTextLines(binding: SpinnerSuggestionBinding) {
    binding.labelOne.isSingleLine = false
    binding.labelOne.maxLines = 3
}

/**
 * Each child of the flow layout must be a LinearLayout whose first child is a TextView, or the
 * casts throw. Every chip is hidden and emptied so a reused row keeps no old text.
 */
fun hideSuggestionViews(suggestionsBinding: SpinnerSuggestionBinding) {
    val suggestionsContainer = suggestionsBinding.flowLayoutSuggestions
    for (i in 0 until suggestionsContainer.childCount) {
        val container = (suggestionsContainer.getChildAt(i) as LinearLayout)
        container.visibility = GONE
        (container.getChildAt(0) as TextView).text = ""
    }
}

/**
 * With 4 chip views, index 4 gives false and that suggestion is never shown.
 */
fun hasChildAt(suggestionsBinding: SpinnerSuggestionBinding, indexPosition: Int) =
    suggestionsBinding.flowLayoutSuggestions.childCount > indexPosition

fun showSuggestions(
    suggestionsBinding: SpinnerSuggestionBinding, item: RensaToOptionUI,
    spinnerCallback: (RensaToOptionAction) -> Unit
) {
    val suggestionsContainer = suggestionsBinding.flowLayoutSuggestions
    suggestionsContainer.visibility = VISIBLE
    // Resetting first matters because rows are reused; otherwise chips from an earlier item could
    // stay visible.
    hideSuggestionViews(suggestionsBinding)
    // Chip i belongs to suggestion i of the full list, so a selected suggestion leaves its chip
    // hidden rather than shifting later ones forward.
    item.suggestions?.suggestions?.forEachIndexed { indexPosition, suggestion ->
        if (hasChildAt(suggestionsBinding, indexPosition)) {
            // When selectedValues is null nothing is selected yet, so a chip is shown for that
            // suggestion.
            if (item.selectedValues?.contains(suggestion) != true) {
                (suggestionsContainer[indexPosition] as LinearLayout).apply {
                    (getChildAt(0) as TextView).text = suggestion.name
                    visibility = VISIBLE
                    // The listener is set on the TextView and replaced on every bind, capturing
                    // this position.
                    getChildAt(0).setOnClickListener {
                        selectSuggestion(item, spinnerCallback, indexPosition, suggestionsBinding)
                    }
                }
            }
        }
    }
}


/**
 * Removes already selected values. As a side effect it sets the item's showSuggestions flag:
 * suggestions [A, B] with [A] selected leave [B] and true, while [A, B] selected leave an empty
 * list and false.
 */
private fun filterSuggestions(norsaLio: RensaToOptionUI): Suggestions? {
    val suggestions = norsaLio.suggestions?.copy()
    val filteredSuggestions = suggestions?.suggestions?.filter {
        norsaLio.selectedValues?.contains(it) != true
    }?.toMutableList()
    suggestions?.suggestions = filteredSuggestions
    norsaLio.flags.showSuggestions = filteredSuggestions?.isNotEmpty() == true
    return suggestions
}

fun hasAvailableSuggestions(item: RensaToOptionUI): Boolean {
    return filterSuggestions(item)?.suggestions?.isNotEmpty() == true
}

fun selectSuggestion(
    item: RensaToOptionUI, spinnerCallback: (RensaToOptionAction) -> Unit,
    indexPosition: Int, suggestionsBinding: SpinnerSuggestionBinding
) {
    // The changed selection goes out through the copy; toMutableList gives a new list, so item's
    // own selectedValues list is not added to here.
    val ui: RensaToOptionUI = item.copy()
    // Nothing is sent when the item has no suggestion list.
    val suggestions = ui.suggestions?.suggestions ?: return
    // If item.selectedValues is null this stays null, the add is skipped and the action carries
    // null selected values.
    val selectedSuggestions: MutableList<MPValue>? =
        item.selectedValues?.toMutableList()
    var data = MPValue("")
    // An index outside the list sends no action and hides nothing.
    if (indexPosition < suggestions.size) {
        if (suggestions.isNotEmpty()) {
            data = suggestions[indexPosition]
            // The tapped chip view is hidden in the container, so the item no longer shows
            // it.
            suggestionsBinding.flowLayoutSuggestions.getChildAt(indexPosition).visibility = GONE
            selectedSuggestions?.add(data)
        }
        ui.selectedValues = selectedSuggestions
        spinnerCallback.invoke(
            RensaToOptionAction.SuggestionSelected(
                ui, data.name,
                data.parentMPValue
            )
        )
    }

}





fun createSuggestionDelegate(
    spinnerCallback: (RensaToOptionAction) -> Unit,
    padding: Int
) =
    adapterDelegateLayoutContainer<RensaToOptionUI, RensaToOptionUI>(
        R.layout.list_item_spinner_suggestion_delegate_cf_value,
        { item, items, pos -> item.flags.contentType == "TEXTOPTIONWITHSUGGESTION" },
        { parent: ViewGroup, layoutId: Int ->
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        }
    ) {
        // The binding, padding and root click listener are set once per view holder; the listener
        // reads whichever item is bound when clicked.
        val suggestionsBinding = SpinnerSuggestionBinding.bind(itemView)
        itemView.setPadding(padding, 0, padding, 0)
        suggestionsBinding.rootLayout.setOnClickListener {
            spinnerCallback.invoke(RensaToOptionAction.SpinnerClicked(item))
        }
        bind {
            // Both failing cases hide the hint and the chip container.
            if (item.flags.showSuggestions) {
                if (hasAvailableSuggestions(item)) {
                    suggestionsBinding.labelThree.visibility = VISIBLE
                    bindSuggestions(suggestionsBinding, item, spinnerCallback)
                } else {
                    suggestionsBinding.labelThree.visibility = GONE
                    suggestionsBinding.flowLayoutSuggestions.visibility = GONE
                }
            } else {
                suggestionsBinding.labelThree.visibility = GONE
                suggestionsBinding.flowLayoutSuggestions.visibility = GONE
            }
            suggestionsBinding.labelTwo.text = item.display_value
            setSuggestionTextLines(suggestionsBinding)
            suggestionsBinding.labelOne.text = getDisplayText(item)
            // The warning needs showWarning and at least one selected value.
            suggestionsBinding.labelFour.visibility =
                if (item.flags.showWarning && item.selectedValues.isNullOrEmpty().not()) VISIBLE else GONE
        }
        onViewDetachedFromWindow {
            // Leaving the window always restores the root's visibility, so a reused view starts
            // with it shown.
            suggestionsBinding.rootLayout.visibility = VISIBLE
        }

    }
