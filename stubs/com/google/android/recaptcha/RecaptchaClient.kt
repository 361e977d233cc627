// Stand-in for Google's reCAPTCHA Enterprise SDK (com.google.android.recaptcha:recaptcha, not served): the client that
// answers a token for an action. Only what the app calls.
package com.google.android.recaptcha

interface RecaptchaClient {
    suspend fun execute(action: RecaptchaAction, timeout: Long): Result<String>
}
