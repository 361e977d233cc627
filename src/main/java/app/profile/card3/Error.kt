/*
 * A singleton ProfileOutcome case holding no details about any failure.
 */
package app.profile.card3

object Error : ProfileOutcome()
