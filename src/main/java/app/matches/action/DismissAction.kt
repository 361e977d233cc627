/*
 * Stateless singleton profile action, so every use shares one instance.
 */
package app.matches.action

object DismissAction : ProfileAction()
