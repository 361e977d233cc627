/*
 * Lock flag that the connect factories hold while their morph animation plays.
 */
package app.relationship.cta2

interface AnimLock {
  fun isLocked(): Boolean
  fun lock()
  fun release()
}
