package app.recaptcha.guard

import app.dispatchers.DispatcherProvider
import app.network.resource.Success
import app.recaptcha.toggle.RecaptchaToggleService
import auth.AuthSession
import com.zalvara.kmm.members.registration.domain.usecase.recaptcha_token_helper.RecaptchaAction
import guard.GuardRecaptcha
import guest.token.GuestTokenDataSource
import kotlinx.coroutines.withContext

/**
 * Reads the toggle settings for the member (none yet while the account is being made), asked with a guest token.
 * A token is asked for unless the settings answer and turn the action off.
 */
class GuardRecaptchaImpl(
    private val guestRepository: GuestTokenDataSource,
    private val toggleSettingsApi: RecaptchaToggleService,
    private val authCredentialRepo: AuthSession,
    private val dispatchers: DispatcherProvider,
) : GuardRecaptcha {

    override suspend fun verify(action: RecaptchaAction): Boolean = withContext(dispatchers.io) {
        val guestToken = guestRepository.getGuestToken()
        if (guestToken !is Success) return@withContext true
        val settings = toggleSettingsApi.fetchToggleSettings(authCredentialRepo.getMemberLogin().orEmpty(), guestToken.data.data.accessToken)
        if (settings is Success) settings.data.data.recaptcha[action.action] ?: true else true
    }
}
