/*
 * Defines recaptcha tracking requests and the track entry point that consumes them.
 * TrackingRequest is the sealed base. TokenRequest carries an event, an action and a failure
 * reason, while ClientRequest carries only an event and a failure reason. RecaptchaTrackingImpl
 * reads requests only through the getters, so the getters decide what is sent.
 */
package recaptcha.tracking

import com.zalvara.kmm.members.registration.domain.usecase.recaptcha_tracking.RecaptchaTrackingEvents

interface RecaptchaTracker {

    /**
     * The base stores all three values, but only getAction reads them; subclasses must supply
     * getEvent and getFailedReason.
     */
    sealed class TrackingRequest(
        private val event: RecaptchaTrackingEvents,
        private val action: String?,
        private val failedReason: String?
    ) {
        open fun getAction(): String? {
            return action
        }

        abstract fun getEvent(): RecaptchaTrackingEvents
        abstract fun getFailedReason(): String?

    }

    /**
     * Keeps its own copies of the values and overrides all three getters to return them.
     */
    class TokenRequest(
        private val event: RecaptchaTrackingEvents,
        private val action: String?,
        private val failedReason: String?,
    ) : TrackingRequest(event, action, failedReason) {
        override fun getEvent(): RecaptchaTrackingEvents {
            return event
        }

        override fun getAction(): String? {
            return action
        }

        override fun getFailedReason(): String? {
            return failedReason
        }

        /**
         * Only another TokenRequest can be equal, so it never equals a ClientRequest with the same
         * event and reason.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TokenRequest) return false

            if (event != other.event) return false
            if (action != other.action) return false
            if (failedReason != other.failedReason) return false

            return true
        }

        /**
         * Combines hashes with factor 31 and counts a null as 0: for an event hash e with a null
         * action and a null reason, the result is 31*(31*e+0)+0 = 961*e.
         */
        override fun hashCode(): Int {
            var result = event.hashCode()
            result = 31 * result + (action?.hashCode() ?: 0)
            result = 31 * result + (failedReason?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "TokenRequestDTO(event=$event, action=$action, failedReason=$failedReason)"
        }
    }

    /**
     * Passes a null action to the base and does not override getAction, so the inherited getter
     * always returns null.
     */
    class ClientRequest(
        private val event: RecaptchaTrackingEvents,
        private val failedReason: String?
    ) : TrackingRequest(event = event, action = null, failedReason = failedReason) {
        override fun getEvent(): RecaptchaTrackingEvents {
            return event
        }

        override fun getFailedReason(): String? {
            return failedReason
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ClientRequest) return false

            if (event != other.event) return false
            if (failedReason != other.failedReason) return false

            return true
        }

        override fun hashCode(): Int {
            var result = event.hashCode()
            result = 31 * result + (failedReason?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ClientRequestDTO(event=$event, failedReason=$failedReason)"
        }
    }

    fun track(requestDTO: TrackingRequest)
}
