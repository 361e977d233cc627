/*
 * Sealed base of the page states, each exposing the family details input data.
 */
package family.details

import ef1.FamilyDetailsInputData

sealed class PageState(private val pageInputData: FamilyDetailsInputData) {
    abstract val inputData: FamilyDetailsInputData
}
