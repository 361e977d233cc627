/*
 * Another singleton RenvaNiaAction with no data, kept distinct from VerificationDismissed so the
 * two can be matched apart.
 */
package app.recommendation.state

object VerificationSkipped : RenvaNiaAction()
