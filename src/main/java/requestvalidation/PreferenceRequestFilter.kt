package requestvalidation

/** Whether a request may go ahead (PreferenceRequestValidator); LocationCaptureHandler asks it with no request. */
interface PreferenceRequestFilter {
    fun isAllowed(requestDTO: BaseRequest = EmptyRequest): Boolean
}
