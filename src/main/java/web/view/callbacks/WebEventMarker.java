/*
 * Marker interface with no methods; implementing it adds no behavior.
 */
package web.view.callbacks;

public interface WebEventMarker {
}
