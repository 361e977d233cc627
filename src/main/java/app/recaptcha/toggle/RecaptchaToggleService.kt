/*
 * Declares a suspending lookup of a member's reCAPTCHA toggle settings that returns a Resource2
 * result wrapping the decoded network model.
 */
package app.recaptcha.toggle

import app.network.resource.Resource2
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.RecaptchaNetworkModel

interface RecaptchaToggleService {
    suspend fun fetchToggleSettings(memberId: String, accessToken: String): Resource2<DataWrapper<RecaptchaNetworkModel>>
}
