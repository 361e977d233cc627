/*
 * Sealed base, so when-expressions over request states can be exhaustive.
 */
package app.location.nearme

sealed class LocationRequestState
