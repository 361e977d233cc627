/*
 * Deprecated marker interface that declares no methods.
 */
package app.video;

@Deprecated
public interface LegacyMarkerB {
}
