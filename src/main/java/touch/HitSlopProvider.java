/*
 * Supplies the Rect to use as a touch hit slop.
 */
package touch;

import android.graphics.Rect;

public interface HitSlopProvider {

  Rect getHitSlopRect();
}
