/*
 * Posted after CloseClicked has been tracked.
 */
package app.inject

object CloseEvent : BecomeVerifiedEvent()
