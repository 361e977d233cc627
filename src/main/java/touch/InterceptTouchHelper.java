/*
 * Lets one view group, chosen by id, claim a touch gesture. lockParent remembers the id and stops
 * the given parent from intercepting, shouldIntercept then answers true for that group, and reset
 * undoes both.
 */
package touch;

import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;

public class InterceptTouchHelper implements InterceptTouchListener {
    private volatile int interceptId = -1;
    private ViewParent lockedParent;

    private void releaseParent() {
        if (lockedParent != null) {
            lockedParent.requestDisallowInterceptTouchEvent(false);
            lockedParent = null;
        }
    }

    @Override
    public boolean shouldIntercept(ViewGroup viewGroup, MotionEvent motionEvent) {
        // Action 1 is MotionEvent.ACTION_UP, so the up event is never intercepted; an id of -1
        // means nothing is locked.
        if (interceptId != -1 && motionEvent.getAction() != 1 && viewGroup.getId() == interceptId) {
            return true;
        }
        return false;
    }

    public void reset() {
        interceptId = -1;
        releaseParent();
    }

    public void lockParent(int id, ViewParent viewParent) {
        interceptId = id;
        // Releases any earlier parent first, so at most one parent is held at a time.
        releaseParent();
        if (viewParent != null) {
            viewParent.requestDisallowInterceptTouchEvent(true);
            this.lockedParent = viewParent;
        }
    }
}
