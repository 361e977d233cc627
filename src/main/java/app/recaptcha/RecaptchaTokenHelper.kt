/*
 * Fetches a reCAPTCHA token for an action name on the IO dispatcher and reports every outcome to
 * the RecaptchaTracker. handle first asks RecaptchaHelper for a client and gives up with null when
 * there is none. Otherwise it runs the custom action up to three times and returns on the first
 * call that does not throw, whether or not the token is empty.
 */
package app.recaptcha

import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.kmm.core.helpers.logging.ILogger
import com.zalvara.kmm.members.registration.domain.usecase.recaptcha_tracking.RecaptchaTrackingEvents
import app.actions2.ActionHandler
import app.dispatchers.DispatcherProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import recaptcha.RecaptchaHelper
import recaptcha.tracking.RecaptchaTracker

class RecaptchaTokenHelper(
    private val clientHelper: RecaptchaHelper,
    private val appCoroutineDispatchers: DispatcherProvider,
    private val logger: ILogger,
    private val tracker: RecaptchaTracker
) : ActionHandler {

    private val tag = "RecaptchaTokenHelper"

    override suspend fun handle(query: String): String? {
        return withContext(appCoroutineDispatchers.io) {
            val client = clientHelper.getClient()
            if (client == null) {
                tracker.track(
                    RecaptchaTracker.TokenRequest(
                        RecaptchaTrackingEvents.TOKEN_FAILED,
                        query,
                        "Client is null"
                    )
                )
                return@withContext null
            }
            var token: String? = null
            // Up to three attempts; every failed attempt is reported before the next one.
            repeat(3) {
                try {
                    // The query string is used directly as the custom action name, and each
                    // attempt waits at most 30000 ms for the client.
                    val action = RecaptchaAction.custom(query)
                    token = client.execute(action, 30000L).getOrThrow()
                    logger.log(tag, "reCaptcha: token length ${token?.length}")

                    // An empty token is tracked separately but is still returned as is, without
                    // another attempt.
                    if (token?.isEmpty() == true) {
                        tracker.track(
                            RecaptchaTracker.TokenRequest(
                                RecaptchaTrackingEvents.EMPTY_TOKEN,
                                query,
                                "Token is empty"
                            )
                        )
                    } else {
                        tracker.track(
                            RecaptchaTracker.TokenRequest(
                                RecaptchaTrackingEvents.VALID_TOKEN,
                                query,
                                null
                            )
                        )
                    }
                    return@withContext token
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Exception) {
                    // Each failure is sent to Crashlytics and tracked with the exception message,
                    // then the loop moves on to the next attempt.
                    FirebaseCrashlytics.getInstance().recordException(error)
                    tracker.track(
                        RecaptchaTracker.TokenRequest(
                            RecaptchaTrackingEvents.TOKEN_FAILED,
                            query,
                            error.message
                        )
                    )
                }
            }
            // Reached only after all three attempts threw; token then holds the last value
            // assigned, which is null if execute never succeeded.
            return@withContext token
        }
    }
}
