/*
 * The only action: a form submission carrying an optional brand.
 */
package adbanner.viewmodel

sealed class FormAction {
    data class UpdateFormSubmission(val brand: String?) : FormAction()
}
