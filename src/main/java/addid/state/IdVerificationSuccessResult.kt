/*
 * Result for DismissIdDetail holding the success header and message.
 */
package addid.state

data class IdVerificationSuccessResult(
    val header: String,
    val message: String
): IdDetailResult()
