/*
 * Field-less singleton ProfileAction, so every use refers to the same instance.
 */
package app.matches.action

object EmptyAction : ProfileAction()
