/*
 * Feeds touch events into a platform VelocityTracker. When a gesture ends by lift or cancel, it
 * stores the final velocities for the getters and then releases the tracker.
 */
package app.scroll2;

import android.view.MotionEvent;
import android.view.VelocityTracker;

public class GestureVelocityTracker {

    private VelocityTracker mVelocityTracker;

    private float xVelocity, yVelocity;

    public void onTouchEvent(MotionEvent ev) {
        // Masking strips the pointer index bits so the action compares by type alone.
        final int action = ev.getAction() & MotionEvent.ACTION_MASK;
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Units of 1 give velocities in pixels per millisecond.
            int units = 1;
            mVelocityTracker.computeCurrentVelocity(units);

            xVelocity = mVelocityTracker.getXVelocity();
            yVelocity = mVelocityTracker.getYVelocity();

            if (mVelocityTracker != null) {
                // Recycling and clearing the reference makes the next gesture obtain a fresh
                // tracker; the stored velocities stay until the next gesture ends.
                mVelocityTracker.recycle();
                mVelocityTracker = null;
            }
        }
    }

    public float getXVelocity() {
        return xVelocity;
    }

    public float getYVelocity() {
        return yVelocity;
    }

}
