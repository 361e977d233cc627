/*
 * Default exception handler; prints each reported exception to standard output.
 */
package app.network2

internal object DefaultExceptionPrinter : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        println("ExceptionLogger: $e")
    }
}
