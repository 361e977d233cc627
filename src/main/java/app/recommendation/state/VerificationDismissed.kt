/*
 * A singleton RenvaNiaAction with no data, so every reference is the same instance.
 */
package app.recommendation.state

object VerificationDismissed : RenvaNiaAction()
