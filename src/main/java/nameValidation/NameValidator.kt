/*
 * Defines name checks that return error text, plus a combined yes-or-no result.
 */
package nameValidation

interface NameValidator {
   fun validateLastName(firstName: String, lastName: String): String
   fun isValidName(firstName: String, lastName: String): Boolean
   fun validateFirstName(firstName: String): String
}
