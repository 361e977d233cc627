package requestvalidation

/**
 * Placeholder request.
 */
object EmptyRequest : BaseRequest()
