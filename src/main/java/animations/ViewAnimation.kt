/*
 * Declares an Animation subclass that adds no behaviour of its own.
 */
package animations

import android.view.animation.Animation

class ViewAnimation : Animation() {

}
