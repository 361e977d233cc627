/*
 * Singleton function object that returns a LayoutInflater for the parent's context, which
 * view-binding delegates use to inflate rows.
 */
package adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

class ParentInflater private constructor() : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)

    companion object {
        val instance = ParentInflater()
    }

}
