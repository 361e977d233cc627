package app.contact2

import profiles.ListItem

/**
 * Shared list item instance that stands for no action.
 */
object NoOpAction :ListItem
