package balloon.placement

import android.view.View

/**
 * Interface definition for a callback to be invoked when this balloon view is touched.
 *
 */
interface OnBalloonTouchListener {
  /**
   * Called when this balloon view is touched.
   */
  fun onTouch(view: View)
}
