/*
 * Field-less singleton ProfileAction, told apart from EmptyAction only by its type.
 */
package app.matches.action

object EmptyAction3 : ProfileAction()
