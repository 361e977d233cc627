package balloon.placement

/**
 * Interface definition for a callback to be invoked when balloon has been dismissed.
 *
 */
interface OnBalloonDismissListener {
  /**
   * Plain interface, so Kotlin callers need an object expression to implement it.
   */
  fun onDismiss()
}
