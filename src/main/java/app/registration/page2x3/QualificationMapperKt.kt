/*
 * Converts each Qualification into a Selection with the same display value, value and category,
 * keeping list order and size.
 */
package app.registration.page2x3

import app.privacy.Qualification
import app.privacy.Selection

fun List<Qualification>.toQualificationList(): List<Selection> =
    this.convertToQualifications()

private fun List<Qualification>.convertToQualifications(): List<Selection> =
    map { Selection(it.displayValue, it.value, it.category) }
