/*
 * Posted after VerifyNowClicked has been tracked.
 */
package app.inject

object VerifyNowEvent : BecomeVerifiedEvent()
