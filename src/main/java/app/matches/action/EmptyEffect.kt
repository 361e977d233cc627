/*
 * Field-less singleton that extends ProfileEvent, not ProfileAction like the empty actions.
 */
package app.matches.action

object EmptyEffect : ProfileEvent()
