package persistentset

import app.util2.SharedHolder

/**
 * SharedHolder marks a missing neighbour and is compared by identity, so null can still
 * be a real element.
 */
class SetLinks(private val previous: Any?, private val next: Any?) {
    constructor() : this(
        SharedHolder,
        SharedHolder
    )

    constructor(previous: Any?) : this(previous, SharedHolder)

    fun hasNext(): Boolean = next !== SharedHolder
    fun hasPrevious(): Boolean = previous !== SharedHolder
    fun getNext(): Any? = next
    fun getPrevious(): Any? = previous

    fun withNext(newNext: Any?): SetLinks = SetLinks(previous, newNext)
    fun withPrevious(newPrevious: Any?): SetLinks = SetLinks(newPrevious, next)
}
