/*
 * Page state for the first page, wrapping its family details input.
 */
package family.details

import ef1.FamilyDetailsInputData

data class Page1(override val inputData: FamilyDetailsInputData) : PageState(inputData)
