/*
 * Animates a view's X and Y scale together to one target over 200 ms, and skips the animation when
 * both axes are already there.
 */
package view.animation;

import android.view.View;

import androidx.annotation.NonNull;

public class ViewScaleAnimator {
    public static void animateScale(@NonNull View view, float scaleEnd) {
        // Uses exact float comparison. If either axis differs at all, both are animated; for
        // example, scaleX 1.0 and scaleY 0.9 with a target of 1.0 animates both axes.
        if (view.getScaleX() != scaleEnd || view.getScaleY() != scaleEnd)
            view.animate()
                    .scaleX(scaleEnd)
                    .scaleY(scaleEnd)
                    .setDuration(200)
                    .start();
    }
}
