/*
 * Singleton success result; it carries no data, so one instance suffices.
 */
package app.stringloader

object ValidResult : ValidationResult()
