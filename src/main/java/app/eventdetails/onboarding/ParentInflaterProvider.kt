/*
 * Gives the row delegate a LayoutInflater built from the parent view's context.
 */
package app.eventdetails.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup

object ParentInflaterProvider : (ViewGroup) -> LayoutInflater {

    override fun invoke(parent: ViewGroup): LayoutInflater {

        return LayoutInflater.from(parent.context)

    }

}
