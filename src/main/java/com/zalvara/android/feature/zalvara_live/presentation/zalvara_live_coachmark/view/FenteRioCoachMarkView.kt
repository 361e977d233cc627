package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_coachmark.view

import android.app.Activity
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.listener2.DismissListener

/** The live tab's coach mark: a dim layer over the screen; a tap on the anchor confirms, a tap elsewhere dismisses. */
object FenteRioCoachMarkView {

    fun show(activity: Activity, anchor: View, root: ViewGroup, listener: DismissListener) {
        val layer = View(activity).apply { setBackgroundColor(0x99000000.toInt()) }
        layer.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                root.removeView(layer)
                val bounds = Rect().also { anchor.getGlobalVisibleRect(it) }
                if (bounds.contains(event.rawX.toInt(), event.rawY.toInt())) listener.onConfirm() else listener.onDismiss()
            }
            true
        }
        root.addView(layer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
