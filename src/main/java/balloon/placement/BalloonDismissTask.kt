package balloon.placement

import com.skydoves.balloon.Balloon

/**
 * A [Runnable] that invokes [Balloon.dismiss] on the given [Balloon].
 */
class BalloonDismissTask(private val balloon: Balloon) : Runnable {

  /**
   * This task keeps a strong reference to the balloon while the task itself is referenced.
   */
  override fun run() {
    balloon.dismiss()
  }
}
