package app.state2

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the flag in a MutableStateFlow that starts as false.
 */
class HiddenStateImpl : HiddenState {

    private val hiddenState = MutableStateFlow(false)

    // Returns the negation of the stored flag
    override fun isHidden(): Boolean {
        return !hiddenState.value
    }

    /**
     * Each call replaces the stored value; no earlier values are kept.
     */
    override fun setHidden(data: Boolean) {
        hiddenState.value = data
    }
}
