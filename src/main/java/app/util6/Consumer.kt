/*
 * Callback contract that takes one value of type T through accept.
 */
package app.util6

interface Consumer<T> {

    fun accept(value: T)
}
