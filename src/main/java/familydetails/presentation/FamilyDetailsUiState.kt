/*
 * Screen state: Idle before any content, or Initialized holding the form fields.
 */
package familydetails.presentation

import app.form.fields.ProgressButton
import app.form.fields.SelectionField
import app.form.fields.TextField

sealed class FamilyDetailsUiState {
    /**
     * Every field is nullable and defaults to null, so an Initialized state can hold only some of
     * the fields.
     */
    data class Initialized(
        val header: TextField? = null,
        val fatherDetails: SelectionField? = null,
        val motherDetails: SelectionField? = null,
        val noOfBrothers: SelectionField? = null,
        val noOfSisters: SelectionField? = null,
        val continueButton: ProgressButton? = null
    ) : FamilyDetailsUiState()

    object Idle : FamilyDetailsUiState()
}
