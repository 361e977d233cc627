/*
 * Generic marker interface with result and error type parameters, no members.
 */
package app.result2

interface Result<R, E>
