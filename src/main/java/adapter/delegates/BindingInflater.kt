/*
 * Singleton function object that inflates EndOfSearchListBinding into a parent without attaching
 * it, so the adapter can attach the row itself.
 */
package adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.EndOfSearchListBinding

class BindingInflater private constructor() : (
    LayoutInflater,
    ViewGroup
) -> EndOfSearchListBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent : ViewGroup): EndOfSearchListBinding =
        EndOfSearchListBinding.inflate(layoutInflater, parent, false)

    companion object {
        val instance = BindingInflater()
    }

}
