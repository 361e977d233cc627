package balloon.placement

/**
 * Interface definition for a callback to be invoked when balloon has shown.
 *
 */
fun interface OnBalloonShowListener {
  /**
   * Declared as a fun interface, so a Kotlin lambda can implement it.
   */
  fun onShow()
}
