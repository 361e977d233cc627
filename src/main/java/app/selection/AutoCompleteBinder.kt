/*
 * Binds AutoCompleteTextView dropdowns to lists of Selection options, using five variants with one
 * shape. Each builds UI entries from the list, attaches an adapter, shows the current value in the
 * field, and then installs a click listener that reports the chosen option. Preset text is written
 * with filtering turned off, so showing a saved value does not narrow or open the dropdown. The
 * plain variants keep UI entries index-aligned with the source list, so a clicked entry maps back
 * to its Selection. The grouped variants instead search the source list by value or display text,
 * and exceptions during the preset are caught and printed.
 */
package app.selection

import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import app.options.FilterableListAdapter
import app.privacy.Selection
import app.registration.widgets.FrequentSectionAdapter
import app.registration.widgets.groupSelections
import app.registration.widgets.groupSelectionsWithSuffix
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.registration.presentation.model.FindSelectionBy
import com.zalvara.android.feature.registration.presentation.model.UiSelection
import com.zalvara.android.feature.registration.presentation.model.toUiSelection

fun bindStringSuggestions(
    widget: AutoCompleteTextView,
    selections: List<Selection>,
    selectedValue: String?,
    onSelected: (String) -> Unit
) {
    // Mapping keeps index order, so uiSelections[i] always comes from selections[i]; the click
    // listener depends on this.
    val uiSelections = selections.map {
        it.toUiSelection()
    }
    val context = widget.context
    val adapter = ArrayAdapter(
        context,
        R.layout.text_list_item,
        uiSelections
    )
    widget.setAdapter(adapter)

    try {
        val selectedOption = uiSelections.find { it.value == selectedValue }
        // ArrayAdapter.getPosition returns -1 for an item it does not hold, including the null
        // from an unmatched find, which leads to the else branch.
        val selectedIndex = adapter.getPosition(selectedOption)
        if (selectedIndex >= 0) {
            // The false argument stops the widget from filtering on this text, so the saved value
            // is shown without popping up the dropdown.
            widget.setText(uiSelections[selectedIndex].toString(), false)
            widget.setListSelection(selectedIndex)
        } else {
            // With no match, for example a null selectedValue, the field is emptied.
            widget.setText("")
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    widget.setOnItemClickListener { _, _, position, _ ->
        val clicked = adapter.getItem(position)
        // The identity lookup turns the clicked adapter item back into its index in uiSelections,
        // which is also its index in selections; value must be non-null or the !! throws.
        val index = uiSelections.indexOfFirst { it === clicked }
        onSelected(selections[index].value!!)
    }
}

fun bindSelectionWithValue(
    widget: AutoCompleteTextView,
    selections: List<Selection>,
    selectedValue: Selection,
    onSelected: (Selection) -> Unit
) {
    val uiSelections = selections.map {
        it.toUiSelection()
    }
    val context = widget.context
    val adapter = ArrayAdapter(
        context,
        R.layout.text_list_item,
        uiSelections
    )
    widget.setAdapter(adapter)

    try {
        val selectedOption = uiSelections.find {
            // Both fields must agree, with display text compared case-insensitively, so "Pune" and
            // "pune" match but the same display text under another value does not.
            it.value == selectedValue.value && it.displayValue.lowercase() == selectedValue.displayValue.lowercase()
        }
        val selectedIndex = adapter.getPosition(selectedOption)
        if (selectedIndex >= 0) {
            widget.setText(uiSelections[selectedIndex].toString(), false)
            widget.setListSelection(selectedIndex)
        } else {
            widget.setText("")
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    widget.setOnItemClickListener { _, _, position, _ ->
        val clicked = adapter.getItem(position)
        val index = uiSelections.indexOfFirst { it === clicked }
        // The original Selection is reported, not its UI form.
        onSelected(selections[index])
    }
}

fun bindQueryableStrings(
    widget: AutoCompleteTextView,
    selections: List<String>,
    selectedValue: String?,
    onQuery: (String) -> Unit,
    onSelected: (Selection) -> Unit,
    onClear: () -> Unit
) {
    val uiSelections = selections.map {
        UiSelection(it, it)
    }
    val context = widget.context
    val adapter = FilterableListAdapter(
        context,
        R.layout.text_list_item, uiSelections
    )
    // With a threshold of 100, the widget's own filtering only starts after 100 typed characters,
    // which leaves lookup to onQuery.
    widget.threshold = 100

    // The adapter is attached only when the field already has text; an empty field starts with no
    // dropdown source.
    if (widget.text.isNotEmpty()) {
        widget.setAdapter(adapter)
    } else {
        widget.setAdapter(null)
    }
    widget.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Every edit empties the adapter, so earlier suggestions are dropped.
            adapter.clear()
            s?.let {
                // Queries start at three characters: typing "ab" sends nothing, and "abc" sends
                // "abc".
                if (it.isNotEmpty() && it.length >= 3) {
                    onQuery(it.toString())
                }
            }
            // onClear fires only when a field that had a saved value becomes empty while focused;
            // clearing it while unfocused does not trigger it.
            if (s.isNullOrEmpty() && !selectedValue.isNullOrEmpty() && widget.isFocused) {
                onClear()
            }
        }

        override fun afterTextChanged(s: Editable?) {

        }
    })
    try {
        // The saved value is written only while the user is not editing, and only when it differs;
        // this setText also passes through the watcher above, so a value of three or more
        // characters triggers onQuery.
        if (!widget.isFocused){
            if(widget.text.toString() != selectedValue) widget.setText(selectedValue)
        }
    } catch (e: Exception) {
        // On failure the dropdown source is detached.
        widget.setAdapter(null)
        e.printStackTrace()
    }

    widget.setOnItemClickListener { _, _, position, _ ->
        val item = selections[position]
        onSelected(Selection(item, item))
    }
}

fun bindCodeSelection(
    widget: AutoCompleteTextView,
    selections: List<Selection>,
    selectedValue: String?,
    onQuery: (String) -> Unit,
    onSelected: (Selection) -> Unit
) {
    // Grouped entries may hold data that is not a Selection, so every lookup below checks the
    // type.
    val uiSelections = groupSelections(selections)
    val context = widget.context
    val adapter = FrequentSectionAdapter(context, uiSelections)
    widget.setAdapter(adapter)

    try {
        // Only entries whose data is a Selection holding the saved value can match.
        val selectedOption = uiSelections.find {
            val selection = it.data
            selection is Selection && selection.value == selectedValue
        }
        val selectedIndex = adapter.getPosition(selectedOption)
        if (selectedIndex >= 0) {
            val selectedTranslationUiSelection =
                uiSelections[selectedIndex].data as? Selection
            selectedTranslationUiSelection?.let { translation ->
                widget.setText(translation.displayValue, false)
                widget.setListSelection(selectedIndex)
            }
        } else {
            // A placeholder value leaves the field empty
            if ("placeholder" == selectedValue?.lowercase()) {
                // Only the placeholder case clears the field; any other unmatched value leaves the
                // existing text unchanged.
                widget.setText("", false)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    widget.setOnItemClickListener { _, _, position, _ ->
        val item = uiSelections[position].data
        when (item) {
            is Selection -> {
                // The clicked entry is traced back to the source Selection by value, so the caller
                // gets the original object; with no match, nothing is reported and the text stays.
                val selectedSelection = selections.find { it.value == item.value }
                selectedSelection?.let { selection ->
                    onSelected(selection)
                    widget.setText(selection.displayValue, false)
                }
            }

            else -> {
                // Non-Selection data is reported only when it equals an element of selections.
                val selectedSelection = selections.firstOrNull { it == item }
                selectedSelection?.let { selection ->
                    onSelected(selection)
                    widget.setText(selection.displayValue, false)
                }
            }
        }
    }
}

/**
 * Follows the same flow as bindCodeSelection, but entries come from groupSelectionsWithSuffix. The
 * preset match uses display text or value, as findSelectionBy chooses, and defaults to display
 * text.
 */
fun bindFindBy(
    widget: AutoCompleteTextView,
    selections: List<Selection>,
    suffix: String,
    selectedValue: Selection?,
    onQuery: (String) -> Unit,
    onSelected: (Selection) -> Unit,
    findSelectionBy: FindSelectionBy = FindSelectionBy.Display
) {
    val uiSelections = groupSelectionsWithSuffix(selections, suffix)
    val context = widget.context
    val adapter = FrequentSectionAdapter(
        context,
        uiSelections
    )
    widget.setAdapter(adapter)

    try {
        // A null selectedValue compares against null, so it matches only an entry whose chosen
        // field is itself null.
        val selectedIndex = when (findSelectionBy) {
            FindSelectionBy.Display -> adapter.getPosition(uiSelections.find {
                val selection = it.data
                selection is Selection && selection.displayValue == selectedValue?.displayValue
            })

            FindSelectionBy.Value -> adapter.getPosition(uiSelections.find {
                val selection = it.data
                selection is Selection && selection.value == selectedValue?.value
            })
        }

        if (selectedIndex >= 0) {
            // Unlike bindCodeSelection, only the text is set here and no list selection is made.
            val selectedTranslationUiSelection = uiSelections[selectedIndex].data as? Selection?
            selectedTranslationUiSelection?.let { translation ->
                widget.setText(translation.displayValue, false)
            }
        } else {
            // A placeholder value leaves the field empty
            if ("placeholder" == selectedValue?.value?.lowercase()) {
                widget.setText("", false)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    widget.setOnItemClickListener { _, _, position, _ ->
        val item = uiSelections[position].data
        when (item) {
            is Selection -> {
                // Clicks match by display text whatever findSelectionBy says, so two options with
                // the same display text both resolve to the first.
                val selectedSelection = selections.find { it.displayValue == item.displayValue }
                selectedSelection?.let { selection ->
                    onSelected(selection)
                    widget.setText(selection.displayValue, false)
                }
            }

            else -> {
                val selectedSelection = selections.firstOrNull { it == item }
                    selectedSelection?.let { selection ->
                    onSelected(selection)
                    widget.setText(selection.displayValue, false)
                }
            }
        }
    }
}
