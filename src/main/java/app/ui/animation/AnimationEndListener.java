/*
 * Callback interface with a single abstract method, so callers can implement it with a lambda.
 */
package app.ui.animation;

public interface AnimationEndListener {
    void onAnimationEnd();
}
