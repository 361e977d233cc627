/*
 * Converts seconds to milliseconds by multiplying by 1000, so 5 becomes 5000.
 */
package app.registration2

fun toMillis(seconds: Long): Long {
    return seconds.secondsToMillis()
}

private fun Long.secondsToMillis() : Long {
    return this * 1000
}
