/*
 * Asked, for a view group and motion event, whether that group should intercept.
 */
package touch;

import android.view.MotionEvent;
import android.view.ViewGroup;

public interface InterceptTouchListener {
    boolean shouldIntercept(ViewGroup viewGroup, MotionEvent motionEvent);
}
