@file:JvmName("ViewUtils")

package views

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

/** Widens a small view's touch area by extra pixels on each side, through its parent (the My Zalvara header's blue-tick badge: 50). */
fun adjust(view: View, extra: Int) {
    val parent = view.parent as View
    parent.post {
        val area = Rect().also(view::getHitRect)
        area.inset(-extra, -extra)
        parent.touchDelegate = TouchDelegate(area, view)
    }
}
