package requestvalidation

/**
 * Base request marker type used by [PreferenceRequestValidator].
 */
sealed class BaseRequest
