/*
 * Singleton that inflates the header layout from the parent's context without attaching it, as the
 * delegate's layoutInflater parameter requires.
 */
package adapter.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class HeaderInflater private constructor() {
    fun inflateView(
        parent: ViewGroup,
        layoutRes: Int
    ): View =
        LayoutInflater
            .from(parent.context)
            .inflate(layoutRes, parent, false)

    companion object {
        val instance = HeaderInflater()
    }

}
