/*
 * Declares a final class with no members, so it carries meaning only through its type.
 */
package app.markers;

public final class EmptyMarker {}
