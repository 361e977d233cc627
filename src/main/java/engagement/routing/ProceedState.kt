/*
 * Singleton Outcome that RequestRouter returns when a request may continue.
 */
package engagement.routing

object ProceedState : Outcome()
