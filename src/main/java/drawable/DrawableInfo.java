/*
 * Exposes a drawable together with its bounding rectangle.
 */
package drawable;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public interface DrawableInfo {
    Rect getBounds();
    Drawable getDrawable();
}
