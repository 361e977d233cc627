/*
 * Routes reported exceptions to a replaceable global handler; setting it null silences reports.
 */
@file:JvmName("ExceptionReporterKt")

package app.network2

@JvmField
var exceptionHandler: ((Exception) -> Unit)? = DefaultExceptionPrinter

internal fun reportException(e: Exception) {
    exceptionHandler?.invoke(e)
}
