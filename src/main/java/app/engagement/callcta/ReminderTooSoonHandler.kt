/*
 * Reports a reminder sent too early as a failure without making any request, handing the callback
 * an Unsuccessful result built locally.
 */
package app.engagement.callcta

import app.cta.action.CtaActionCallback
import app.network.resource.Unsuccessful
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.ErrorModel

class ReminderTooSoonHandler(
    private val resultListener: CtaActionCallback
) : ConnectStep {
    override suspend fun execute() {
        // Code 504, the 24-hour message and the Send Reminder action are fixed, so each call
        // reports the same error.
        resultListener.onResult(
            ctaActionResource = Unsuccessful(
                code = 504,
                error = AppServerError(
                    error = ErrorModel(
                        null,
                        "Reminder can only be sent after 24 hrs",
                        null,
                        primaryAction = "Send Reminder"
                    )
                )
            )
        )
    }
}
