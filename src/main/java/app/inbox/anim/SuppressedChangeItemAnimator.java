/*
 * Item animator that starts with change animations off and zero move and add durations;
 * resetMoveAnimation later turns moves back on at 200 ms.
 */
package app.inbox.anim;

import androidx.recyclerview.widget.DefaultItemAnimator;

public class SuppressedChangeItemAnimator extends DefaultItemAnimator {
    private boolean moveAnimationEnabled;

    public SuppressedChangeItemAnimator() {
        setSupportsChangeAnimations(false);
        setMoveDuration(0);
        setAddDuration(0);
    }

    public void resetMoveAnimation() {
        setMoveDuration(200);
        this.moveAnimationEnabled = false;
    }
}
