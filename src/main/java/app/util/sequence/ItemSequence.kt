/*
 * The default count walks the whole items sequence on every read.
 */
package app.util.sequence

interface ItemSequence<T> {

    val items: Sequence<T>
    val count: Int
        get() = items.count()
}
