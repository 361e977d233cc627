/*
 * Sealed base of the requests RequestRouter handles, such as ReadyState and AbortedState.
 */
package engagement.routing

sealed class Request2
