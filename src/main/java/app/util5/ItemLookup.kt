/*
 * Returns true when any element's value equals the given item's value.
 */
package app.util5

import app.privacy.Selection2

fun List<Selection2<*>>.containsItem(item: Selection2<*>): Boolean {
    return firstOrNull {
        it.value == item.value
    } != null
}
