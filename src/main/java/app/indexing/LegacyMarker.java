/*
 * Empty deprecated marker class with no fields or behaviour.
 */
package app.indexing;

@Deprecated
public class LegacyMarker {
}
