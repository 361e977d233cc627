/*
 * Builds the list adapter delegates for a preferences screen. The header and more-preferences
 * delegates match PpUIObjectData rows by objectDataType and render only the row's first
 * PpUiObject. The two nested delegates split PpUiObject rows by whether their type is TOGGLE, so
 * each such object matches exactly one of them. Callers supply lambdas for clicks, toggle changes
 * and suggestion taps, and supply isLast so the bottom divider is hidden on the last row of a
 * group.
 */
package ixbenor.adapter

import androidx.core.view.isVisible
import app.databinding.AdvancedPreferencesBinding
import app.databinding.NestedSuggestionsItemBinding
import app.databinding.NestedToggleItemBinding
import app.databinding.IxbeNorHeaderBinding
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.ObjectDataType
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUIObjectData
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUIObjectKey
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUiObject
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.Suggestions
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.UIType
import ixbenor.iconFor
import ixbenor.setIconWithBackground

/**
 * The row shows only the first element of ppUiObject, so an empty list makes first() throw during
 * bind.
 */
fun advancedPreferencesDelegate(advancePrefClick: (ppUiObject: PpUiObject) -> Unit) =
    adapterDelegateLayoutContainer<PpUIObjectData, PpUIObjectData>(
        layout = R.layout.list_item_delegate_zensalio_advanced_preferences,
        on = { item, _, _ -> item.objectDataType == ObjectDataType.MORE_PREFERENCES }
    ) {
        val binding = AdvancedPreferencesBinding.bind(itemView)

        bind {
            val advanceObject = item.ppUiObject.first()
            binding.titleText.text = advanceObject.displayValue

            // The listener is set again on every bind, so it always captures the object of the
            // current row.
            binding.linearLayout.setOnClickListener {
                advancePrefClick.invoke(advanceObject)
            }
        }
    }

/**
 * itemObjectDataType is called on each bind rather than once, so the icon background and chip
 * styling follow the data type current at bind time.
 */
fun nestedItemDelegate(
    itemObjectDataType: () -> ObjectDataType,
    ppObjectItemClick: (item: PpUiObject) -> Unit,
    isLast: (key: PpUIObjectKey) -> Boolean,
    onSuggestionItemClicked: (item: Suggestions) -> Unit
) = adapterDelegateLayoutContainer<PpUiObject, PpUiObject>(
    layout = R.layout.list_item_delegate_zensalio_nested_item_view,
    on = { item, _, _ -> !item.type.isToggle() }
) {
    val binding = NestedSuggestionsItemBinding.bind(itemView)

    // The listener is set once per view holder but reads item when the click happens, so a
    // recycled holder reports the object bound to it most recently.
    binding.constraintLayout.setOnClickListener {
        ppObjectItemClick.invoke(item)
    }

    // For these keys, suggestions stay hidden until at least one selection exists.
    val multiselectType = listOf(
        PpUIObjectKey.MOTHER_TONGUE,
        PpUIObjectKey.EDUCATION
    )

    bind {
        binding.actionText.text = item.title
        binding.subtitleText.text = item.displayValue
        binding.viewBottomDivider.isVisible = !isLast.invoke(item.key)

        val ppObjectDataType = itemObjectDataType.invoke()
        binding.ivIcon.setIconWithBackground(item.iconFor(), ppObjectDataType)

        item.suggestions?.let { suggestionList ->
            val noSelectionAvailable = item.selections.isNullOrEmpty()
            // Example: the key is EDUCATION and selections is null, so noSelectionsMade is true
            // and the frame is hidden even if the suggestion list is non-empty.
            val noSelectionsMade = item.key in multiselectType && noSelectionAvailable
            // CASTE suggestions additionally need a non-empty selectionsWithParentMapping.
            val noCastAvailableToMap = item.key == PpUIObjectKey.CASTE && item.selectionsWithParentMapping.isNullOrEmpty()

            when {
                // Suggestions are hidden while nothing has been selected for these keys
                noSelectionsMade || noCastAvailableToMap -> {
                    binding.frameSuggestion.isVisible = false
                }

                suggestionList.isNotEmpty() -> {
                    binding.frameSuggestion.isVisible = true
                    binding.suggestionsChipGroup.apply {
                        setPpObjectDataType(ppObjectDataType)
                        // At most five chips are shown, so a list of eight suggestions shows its
                        // first five.
                        setSuggestionsList(suggestionList.take(5))
                        setOnSuggestionClicked {
                            // The frame is hidden as soon as a chip is tapped, before the caller
                            // is notified. It shows again only when the row is bound again.
                            binding.frameSuggestion.isVisible = false
                            onSuggestionItemClicked.invoke(it)
                        }
                    }
                }

                else -> {
                    binding.frameSuggestion.isVisible = false
                }
            }
        } ?: run { binding.frameSuggestion.isVisible = false }
    }
}

fun nestedToggleDelegate(
    ppToggleSwitch: (Boolean, item: PpUiObject) -> Unit,
    isLast: (key: PpUIObjectKey) -> Boolean
) = adapterDelegateLayoutContainer<PpUiObject, PpUiObject>(
    layout = R.layout.list_item_delegate_search_nested_toggle_item_view,
    on = { item, _, _ -> item.type.isToggle() }
) {
    val binding = NestedToggleItemBinding.bind(itemView)

    binding.toggle.setOnCheckedChangeListener { _, isChecked -> ppToggleSwitch.invoke(isChecked, item) }

    bind {
        binding.label.text = item.title
        // A displayValue of "N" unchecks the toggle, and any other value, including an empty one,
        // checks it.
        binding.toggle.isChecked = item.displayValue.isChecked()
        binding.viewBottomDivider.isVisible = !isLast.invoke(item.key)
    }
}

fun headerDelegate() = adapterDelegateLayoutContainer<PpUIObjectData, PpUIObjectData>(
    layout = R.layout.list_item_delegate_zensalio_header,
    on = { item, _, _ -> item.objectDataType == ObjectDataType.HEADER }
) {
    val binding = IxbeNorHeaderBinding.bind(itemView)

    bind {
        // This local shadows the delegate's item. A blank title hides the header text view, while
        // the subtitle is always set.
        val item = item.ppUiObject.first()
        binding.textViewHeader.text = item.title
        binding.textViewHeader.isVisible = item.title.isNotBlank()
        binding.subtitleText.text = item.displayValue
    }
}

/**
 * Both nested delegates use this in their on predicates, so toggle rows and all other rows never
 * compete for the same item.
 */
private fun UIType.isToggle() = this == UIType.TOGGLE

// Any value other than "N" counts as switched on
private fun String.isChecked() = this != "N" || this.isEmpty()
