package balloon.placement

import android.view.View

/**
 * Interface definition for a callback to be invoked when this balloon view is clicked.
 *
 */
interface OnBalloonClickListener {
  /**
   * Not a fun interface, so a Kotlin lambda cannot implement it.
   */
  fun onClick(view: View)
}
