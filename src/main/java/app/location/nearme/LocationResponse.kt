/*
 * Sealed base, so when-expressions over responses can be exhaustive.
 */
package app.location.nearme

sealed class LocationResponse
