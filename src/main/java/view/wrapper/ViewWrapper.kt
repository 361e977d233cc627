package view.wrapper

import android.view.View

/**
 * Wraps a [View] as a [ViewHolder].
 */
class ViewWrapper(private val view: View) : ViewHolder
