/*
 * Checks DefaultNameValidator's registration rules: a one-letter first or last name gives its own
 * message. A last name equal to the first name is rejected whatever the letter case, so "asha" and
 * "ASHA" both fail against "Asha".
 */
package nameValidation

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The test runs on a plain Application, not MyApplication.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultNameValidatorTest {
    private val validator: NameValidator = DefaultNameValidator()

    @Test
    fun registrationNamesAreCheckedForLengthAndSameness() {
        assertTrue(validator.isValidName("Asha", "Rao"))
        assertEquals("Please enter a valid first name.", validator.validateFirstName("A"))
        assertEquals("Please enter a valid last name.", validator.validateLastName("Asha", "R"))
        // Only the case differs here, and the sameness message is still returned.
        assertEquals("First and Last name cannot be same.", validator.validateLastName("Asha", "asha"))
        assertFalse(validator.isValidName("Asha", "ASHA"))
    }
}
