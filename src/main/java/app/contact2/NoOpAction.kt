/*
 * Single list item with no fields, shared as one instance.
 */
package app.contact2

import app.matches.listing.ListItem

object NoOpAction :ListItem
