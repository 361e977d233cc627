package engagement

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * Makes the call-to-action view of one view state: inflates its binding under sceneRoot and wires its buttons.
 */
interface BindingFactory<T> {
    fun createBinding(context: Context, viewState: T, sceneRoot: ViewGroup): ViewDataBinding
}
