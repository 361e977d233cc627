/*
 * Holds drawable info, handles touch events, and can be started or stopped.
 */
package drawable;

import android.view.MotionEvent;

public interface ZoomableView {
    DrawableInfo getDrawableInfo();
    void setDrawableInfo(DrawableInfo drawableInfo);
    boolean onTouchEvent(MotionEvent e);
    void stop();
    void start();
}
