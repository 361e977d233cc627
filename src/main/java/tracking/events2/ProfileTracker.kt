/*
 * An EventTracker subtype that declares no members of its own.
 */
package tracking.events2

interface ProfileTracker : EventTracker
