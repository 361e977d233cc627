/*
 * Field-less singleton ProfileAction, a separate type from EmptyAction and EmptyAction3.
 */
package app.matches.action

object EmptyAction2 : ProfileAction()
