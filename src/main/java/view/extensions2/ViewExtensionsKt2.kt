/*
 * View helpers for a circular reveal, the status bar offset, the on-screen position and
 * visibility.
 */
package view.extensions2

import android.app.Activity
import android.graphics.Point
import android.graphics.Rect
import android.view.View
import android.view.ViewAnimationUtils
import kotlin.math.max

fun View.showCircularReveal(animatorTime: Long) {
  // The view is hidden, and the reveal is posted to run after layout. If the view is detached by
  // then, it stays invisible.
  visibility = View.INVISIBLE
  post {
    startCircularReveal(animatorTime)
  }
}

private fun View.startCircularReveal(animatorTime: Long) {
  if (isAttachedToWindow) {
    visibility = View.VISIBLE
    // The radius grows from 0 to the longer side, so a 200 by 100 view gets a radius of 200.
    val maxSize = max(width, height)
    val x = (left + right) / 2
    val y = (top + bottom) / 2
    val animator = ViewAnimationUtils.createCircularReveal(
        this,
        x,
        y,
        0f,
        maxSize.toFloat()
    )
    animator.duration = animatorTime
    animator.start()
  }
}

fun View.getStatusBarOffset(fullscreen: Boolean): Int {
  val rect = Rect()
  // Only a fullscreen view inside an Activity gets the top of the visible frame, and any other
  // view gets 0.
  return if (context is Activity && fullscreen) {
    (context as Activity).window.decorView.getWindowVisibleDisplayFrame(rect)
    rect.top
  } else {
    0
  }
}

fun View.getScreenLocation(): Point {
  val location = IntArray(2)
  this.getLocationOnScreen(location)
  return Point(location[0], location[1])
}

fun View.setVisibleOrGone(visible: Boolean) {
  visibility = if (visible) View.VISIBLE else View.GONE
}
