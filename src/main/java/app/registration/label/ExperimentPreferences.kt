/*
 * Bundles a selfie verification repository and a preference helper as private properties, with no
 * body.
 */
package app.registration.label

import com.zalvara.android.data.preference.IPreferenceHelper
import selfie.SelfieVerificationRepository

class ExperimentPreferences(
    private val rogRepo: SelfieVerificationRepository,
    private val appPreferenceHelper: IPreferenceHelper
)
