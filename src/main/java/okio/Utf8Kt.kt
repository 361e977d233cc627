package okio

/**
 * Computes and returns the UTF-8 encoded size of a slice of this string, in bytes.
 */
@JvmOverloads
fun String.utf8Size(beginIndex: Int = 0, endIndex: Int = length): Long {
    // Bounds must satisfy 0 <= beginIndex <= endIndex <= length. An empty slice returns 0.
    require(beginIndex >= 0) { "beginIndex < 0: $beginIndex" }
    require(endIndex >= beginIndex) { "endIndex < beginIndex: $endIndex < $beginIndex" }
    require(endIndex <= length) { "endIndex > string.length: $endIndex > $length" }

    var result = 0L
    var i = beginIndex
    while (i < endIndex) {
        val c = get(i)

        when {
            c < '\u0080' -> {
                // One byte encoding.
                result++
                i++
            }
            c < '\u0800' -> {
                // Two byte encoding.
                result += 2
                i++
            }
            // These are the non-surrogates from U+0800 to U+FFFF. For example, "a", "é" and "€"
            // sum to 1 + 2 + 3 = 6.
            c < '\ud800' || c > '\udfff' -> {
                // Three byte encoding.
                result += 3
                i++
            }
            else -> {
                // Four byte encoding.
                val low = if (i + 1 < endIndex) get(i + 1) else 0.toChar()
                // A high surrogate whose low half lies at or past endIndex counts as unpaired,
                // because low falls back to char 0.
                if (c > '\udbff' || low < '\udc00' || low > '\udfff') {
                    // A non-paired surrogate, such as U+DC00, is a single-byte 'c'.
                    result++
                    i++
                } else {
                    // A paired surrogate, such as U+10000, is a 4-byte encoding.
                    result += 4
                    i += 2
                }
            }
        }
    }

    return result
}
