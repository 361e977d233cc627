/*
 * Stateless singleton implementing ListItem; every use shares one instance.
 */
package app.matches.listing

object DividerItem: ListItem
