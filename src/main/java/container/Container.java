/*
 * Holds one accessor, getPlaceholder, which returns null rather than a Placeholder.
 */
package container;

public class Container {
    public Placeholder getPlaceholder() {
        return null;
    }
}
