/*
 * Gives the LayoutInflater for a parent view, taken from that view's context.
 */
package app.chat.list

import android.view.LayoutInflater
import android.view.ViewGroup

object InflaterFactory : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
