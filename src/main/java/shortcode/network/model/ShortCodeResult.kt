/*
 * Pairs a code with optional header and message text; the data class supplies equality.
 */
package shortcode.network.model

data class ShortCodeResult(
     val code: String,
     val header: String?,
     val message: String?
) {
     override fun toString(): String {
          return "ShortCodeData(code=$code, header=$header, message=$message)"
     }
}
