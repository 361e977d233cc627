package app.util5

import app.privacy.Selection

/** True when one of [options] has [item]'s value (matched on value alone, as the list form of containsItem does). */
fun containsItem(options: List<Selection>, item: Selection): Boolean =
    options.any { it.value == item.value }

@JvmName("listContainsItem")
fun List<Selection>.containsItem(item: Selection): Boolean = containsItem(this, item)
