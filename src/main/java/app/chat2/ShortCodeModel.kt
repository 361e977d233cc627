/*
 * Holds a short-code entry: a required code with an optional header and message. Equality and hash
 * cover all three fields.
 */
package app.chat2

class ShortCodeModel(
    val code: String,
    val header: String?,
    val message: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ShortCodeModel) return false

        if (code != other.code) return false
        if (header != other.header) return false
        if (message != other.message) return false
        return true
    }

    /**
     * With hash h for code and both optional fields null, the result is 31*(31*h+0)+0 = 961*h.
     */
    override fun hashCode(): Int {
        var _hashCode_ = code.hashCode()
        _hashCode_ = 31 * _hashCode_ + (header?.hashCode() ?: 0)
        _hashCode_ = 31 * _hashCode_ + (message?.hashCode() ?: 0)
        return _hashCode_
    }

    override fun toString(): String = """
  |ShortCodeDaoModel [
  |  code: $code
  |  header: $header
  |  message: $message
  |]
  """.trimMargin()

}
