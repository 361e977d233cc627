/*
 * Gives the footer delegate a LayoutInflater taken from the parent view's context.
 */
package app.adbanner

import android.view.LayoutInflater
import android.view.ViewGroup

object FooterInflaterFactory: ((ViewGroup) -> LayoutInflater) {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }

}
