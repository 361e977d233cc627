/*
 * Page state for the second page, wrapping its family details input.
 */
package family.details

import ef1.FamilyDetailsInputData

data class Page2(override val inputData: FamilyDetailsInputData) : PageState(inputData)
