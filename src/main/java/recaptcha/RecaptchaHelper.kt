/*
 * Declares suspend operations to set up a reCAPTCHA client and obtain it, possibly null.
 */
package recaptcha

import com.google.android.recaptcha.RecaptchaClient

interface RecaptchaHelper {
    suspend fun initialize()
    suspend fun getClient(): RecaptchaClient?
}
