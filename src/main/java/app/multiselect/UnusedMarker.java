/*
 * Empty final class with no fields, constructors or methods of its own.
 */
package app.multiselect;

public final class UnusedMarker {
}
