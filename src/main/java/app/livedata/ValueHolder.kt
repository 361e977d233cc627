/*
 * Holds a latest value and a flag that tells a set null from unset.
 */
package app.livedata

internal class ValueHolder<T> {
    var hasValue = false
        private set

    var value: T? = null
        private set

    fun setValue(value: T) {
        this.value = value
        hasValue = true
    }
}
