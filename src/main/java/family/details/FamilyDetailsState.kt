/*
 * Closed set of outcomes a family details submission can produce.
 */
package family.details

sealed class FamilyDetailsState
