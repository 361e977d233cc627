/*
 * Gives the about-section delegate a LayoutInflater taken from the parent view's context.
 */
package app.adbanner

import android.view.LayoutInflater
import android.view.ViewGroup

object SectionAboutInflaterFactory: ((ViewGroup) -> LayoutInflater) {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }

}
