package app.registration.page2x2

import app.privacy.AnnualIncome
import app.privacy.Qualification
import lookup.SelectionItem
import app.privacy.WorkingAsOption
import app.privacy.WorkingOption

/**
 * Each mapper keeps the source order and copies display text and value. An empty input gives an
 * empty list.
 */
internal fun toSelectionItems(list: List<AnnualIncome>): List<SelectionItem> =
    ArrayList<SelectionItem>().also { dst ->
        list.forEach { src -> dst.add(SelectionItem(label = src.displayValue, value = src.value)) }
    }

/**
 * The category is carried into the item's group.
 */
internal fun toLabeledItems(list: List<Qualification>): List<SelectionItem> =
    ArrayList<SelectionItem>().also { dst ->
        list.forEach { src -> dst.add(SelectionItem(label = src.displayValue, value = src.value, group = src.category)) }
    }

internal fun toNamedItems(list: List<WorkingAsOption>): List<SelectionItem> =
    ArrayList<SelectionItem>().also { dst ->
        list.forEach { src -> dst.add(SelectionItem(label = src.displayValue, value = src.value, group = src.category)) }
    }

internal fun toCodedItems(list: List<WorkingOption>): List<SelectionItem> =
    ArrayList<SelectionItem>().also { dst ->
        list.forEach { src -> dst.add(SelectionItem(label = src.displayValue, value = src.value)) }
    }

/**
 * Drops options whose category equals "non working" in any letter case. Options with a null
 * category are kept, and order is preserved.
 */
internal fun excludeNonWorking(list: List<WorkingAsOption>): List<WorkingAsOption> {
    return ArrayList<WorkingAsOption>().also { dst ->
        list.forEach { if ("non working" != it.category?.lowercase()) dst.add(it) }
    }
}
