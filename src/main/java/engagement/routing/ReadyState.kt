/*
 * Singleton Request2 that RequestRouter always maps to ProceedState.
 */
package engagement.routing

object ReadyState : Request2()
