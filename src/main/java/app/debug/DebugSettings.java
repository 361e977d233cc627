/*
 * Debug flags; only remote JS debugging can also be set.
 */
package app.debug;

public interface DebugSettings {

    boolean isAnimationFpsDebugEnabled();

    boolean isRemoteJSDebugEnabled();
    void setRemoteJSDebugEnabled(boolean enabled);
}
