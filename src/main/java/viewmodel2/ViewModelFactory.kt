package viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * A [ViewModelProvider.Factory] that abstracts the details of how to instantiate a [ViewModel].
 *
 * Usage:
 * ```
 * val viewModel by viewModels<SampleViewModel> { ViewModelFactory { SampleViewModel() } }
 * ```
 *
 *  @param viewModelBlock a function that instantiates an instance of [ViewModel]
 */

class ViewModelFactory(private val viewModelBlock: () -> ViewModel) :
    ViewModelProvider.Factory {
    /**
     * The cast is unchecked, so a block building a different class fails only where the result is
     * used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Calls the block on every create.
        return viewModelBlock() as T
    }
}
