/*
 * Screen state holding only the loading flag, false by default. Equality and hash use that flag
 * alone.
 */
package app.di.dispatchers

class UnhideState(private val loading: Boolean = false) {

    fun getLoading(): Boolean {
        return loading
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnhideState) return false

        return loading == other.loading
    }

    override fun hashCode(): Int {
        return loading.hashCode()
    }

    override fun toString(): String {
        return "UIState(loading=$loading)"
    }
}
