/*
 * Gets CallAgainDelegate's LayoutInflater from the parent view's context when rows are created.
 */
package app.meet.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object CallAgainParentInflater: (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
