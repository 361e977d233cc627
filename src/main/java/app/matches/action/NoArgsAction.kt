/*
 * Singleton ProfileAction that carries no arguments, so all uses share one instance.
 */
package app.matches.action

object NoArgsAction : ProfileAction()
