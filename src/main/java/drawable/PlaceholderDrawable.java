/*
 * Drawable info that also takes load progress, swaps in loaded drawables, shows error states and
 * can be reset.
 */
package drawable;

import android.graphics.drawable.Drawable;

public interface PlaceholderDrawable extends DrawableInfo {
    void setProgress(float progress, boolean immediate);
    void setDrawableWithProgress(Drawable drawable, float progress, boolean immediate);
    void reset();
    void showErrorFallback(Throwable e);
    void showLoadError(Throwable e);
    void setDrawable(Drawable childDrawable);
}
