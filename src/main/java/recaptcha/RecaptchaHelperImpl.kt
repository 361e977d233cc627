/*
 * Builds a reCAPTCHA client on the IO dispatcher and caches it in a field that initialize and
 * getClient share. initialize runs creation unconditionally, while getClient runs it only when
 * nothing is cached yet. Creation decodes a site key and then makes up to three attempts, tracking
 * and recording each failure, and it leaves the cache null when every attempt fails.
 */
package recaptcha

import android.app.Application
import app.dispatchers.DispatcherProvider
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.kmm.core.helpers.logging.ILogger
import com.zalvara.kmm.members.registration.domain.usecase.recaptcha_tracking.RecaptchaTrackingEvents
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import recaptcha.tracking.RecaptchaTracker

/**
 * Creates the reCAPTCHA client and intercepts exceptions if client creation fails,
 * retrying a fixed number of times before giving up.
 */
class RecaptchaHelperImpl(
    private val application: Application,
    private val dispatchers: DispatcherProvider,
    private val logger: ILogger,
    private val tracker: RecaptchaTracker,
    ) : RecaptchaHelper {

    /**
     * Set only by createClient: holds the client after a successful attempt and is reset to null
     * after three failed attempts.
     */
    private var client: RecaptchaClient? = null
    private val logTag = "RecaptchaClientHelper"

    override suspend fun initialize() = withContext(dispatchers.io()) {
        createClient()
    }

    override suspend fun getClient() = withContext(dispatchers.io()){
        if (client == null) {
            createClient()
        }
        client
    }

    private suspend fun createClient() {
        val siteKey = ZalvaraUtils.getBase64Decode("Nkxja3ZoNG1BQUFBQUhlSHRUcVFES0lVNFNkaEh6UTNQVWRXV05SeA==")
        logger.d(tag = logTag, message = "site-key: $siteKey")
        // With a null key no attempt is made, and the client keeps whatever value it already had.
        if (siteKey == null)
            logger.d(tag = logTag, message = "failed: null site key")
        else {
            val retryableCount = 3
            for (attempt in 0 until retryableCount) {
                try {
                    // Each attempt waits up to 30000 ms, and getOrThrow turns a failed Result into
                    // an exception so that the catch blocks below handle it.
                    client = Recaptcha.getClient(application, siteKey, 30000L).getOrThrow()
                    logger.d(tag = logTag, message = "success")
                    tracker.track(RecaptchaTracker.ClientRequest(RecaptchaTrackingEvents.CLIENT_SUCCESS, null))
                    return
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Each failed attempt is reported on its own, so three failures produce three
                    // recorded exceptions and three CLIENT_FAILED events.
                    FirebaseCrashlytics.getInstance().recordException(e)
                    tracker.track(RecaptchaTracker.ClientRequest(RecaptchaTrackingEvents.CLIENT_FAILED, e.message))
                    logger.d(tag = logTag, message = "failed: ${e.message}")
                }
            }
            logger.d(tag = logTag, message = "Client creation failed after $retryableCount retries")
            // Clears any client kept from an earlier success, so getClient returns null now and
            // tries creation again on its next call.
            client = null
        }
    }
}
