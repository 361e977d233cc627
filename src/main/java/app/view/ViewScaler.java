/*
 * Animates a view to a uniform scale over 200 milliseconds, starting no animation when both axes
 * already equal the target.
 */
package app.view;

import android.view.View;

import androidx.annotation.NonNull;

public class ViewScaler {
    public static void animateScale(@NonNull View view, float scale) {
        if (view.getScaleX() != scale || view.getScaleY() != scale) {
            view.animate()
                    .scaleX(scale)
                    .scaleY(scale)
                    .setDuration(200)
                    .start();
        }
    }
}
