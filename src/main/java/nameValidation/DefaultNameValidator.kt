/*
 * Checks first and last names, returning an error message when a name fails and an empty string
 * when it passes, so isValidName can test both results with isBlank.
 */
package nameValidation

class DefaultNameValidator : NameValidator {
   override fun validateFirstName(firstName: String): String {
      return if (firstName.length < 2) return "Please enter a valid first name." else ""
   }

   override fun validateLastName(firstName: String, lastName: String): String {
      // Length is checked before the case-insensitive match, so "A" with "a" gets the last-name
      // message and "Al" with "al" gets the same-name message.
      return if (lastName.length < 2) return "Please enter a valid last name."
      else if (lastName.equals(firstName, true)) "First and Last name cannot be same."
      else ""
   }

   override fun isValidName(firstName: String, lastName: String): Boolean {
      return validateFirstName(firstName).isBlank() && validateLastName(firstName, lastName).isBlank()
   }
}
