/*
 * Builds, from a Context receiver, the Intent that opens the thank-you page.
 */
package app.thankyou

import android.content.Context
import android.content.Intent

interface ThankYouIntentFactory {
    fun Context.forThankYouPage(checkEligibilityForBlueTickPitching: Boolean = false): Intent
}
