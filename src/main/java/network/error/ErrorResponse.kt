/*
 * Holds an error code and message, which default to 1 and "Unknown error" when omitted.
 */
package network.error

data class ErrorResponse (val code:Int = 1, val message:String = "Unknown error")
