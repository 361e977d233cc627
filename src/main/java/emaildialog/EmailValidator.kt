package emaildialog

import java.util.regex.Pattern

/**
 * Checks that a text has the form of an email address.
 */
class EmailValidator {

    private val emailPattern = Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$", Pattern.CASE_INSENSITIVE)

    fun isValid(email: String): Boolean = emailPattern.matcher(email.trim()).matches()
}
