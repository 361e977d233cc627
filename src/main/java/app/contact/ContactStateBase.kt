package app.contact

import cc.contract.di.ListItem

/**
 * Sealed and a ListItem, so every contact state can sit in a list.
 */
sealed class ContactStateBase(
): ListItem
