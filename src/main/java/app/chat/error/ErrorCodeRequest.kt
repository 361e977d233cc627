/*
 * Wraps one code string, and toString prints it under the label RequestDTO.
 */
package app.chat.error

data class ErrorCodeRequest(val code: String) {
    override fun toString(): String = "RequestDTO(code=$code)"
}
