/*
 * Declares a single callback invoked when an animation has finished.
 */
package app.inject.emailcta

interface AnimationCallback {
    fun onAnimationFinished()
}
