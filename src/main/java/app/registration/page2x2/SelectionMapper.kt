/*
 * Converts lookup lists into the Selection items that the page's selection widgets hold, and
 * filters the working-as list; each function builds a new list in source order.
 */
package app.registration.page2x2

import app.privacy.AnnualIncome
import app.privacy.Qualification
import app.privacy.Selection
import app.privacy.WorkingAsOption
import app.privacy.WorkingWithOption

/**
 * Annual incomes keep only display value and value; no category is carried.
 */
internal fun toSelectionItems(list: List<AnnualIncome>): List<Selection> =
    ArrayList<Selection>().also { dst ->
        list.forEach { src -> dst.add(Selection(displayValue = src.displayValue, value = src.value)) }
    }

/**
 * Qualifications keep their category as well.
 */
internal fun toLabeledItems(list: List<Qualification>): List<Selection> =
    ArrayList<Selection>().also { dst ->
        list.forEach { src -> dst.add(Selection(displayValue = src.displayValue, value = src.value, category = src.category)) }
    }

internal fun toNamedItems(list: List<WorkingAsOption>): List<Selection> =
    ArrayList<Selection>().also { dst ->
        list.forEach { src -> dst.add(Selection(displayValue = src.displayValue, value = src.value, category = src.category)) }
    }

internal fun toCodedItems(list: List<WorkingWithOption>): List<Selection> =
    ArrayList<Selection>().also { dst ->
        list.forEach { src -> dst.add(Selection(displayValue = src.displayValue, value = src.value)) }
    }

/**
 * Drops options whose category, lowercased, is exactly "non working"; a null category is kept, and
 * so is "Non-Working", since the hyphen does not match.
 */
internal fun excludeNonWorking(list: List<WorkingAsOption>): List<WorkingAsOption> {
    return ArrayList<WorkingAsOption>().also { dst ->
        list.forEach { if ("non working" != it.category?.lowercase()) dst.add(it) }
    }
}
