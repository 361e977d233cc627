/*
 * Consumer that forwards each accepted value to a delegate set later. Calling accept before
 * setDelegate throws NullPointerException.
 */
package app.listener

import app.util6.Consumer

open class DelegatingListener<T>: Consumer<T> {

    private var delegate: Consumer<T>? = null

    fun setDelegate(delegate: Consumer<T>) {
        this.delegate = delegate
    }

    override fun accept(data: T) {
        (delegate ?: throw NullPointerException("Listener is not set.")).accept(data)
    }
}
