/*
 * Stateless singleton implementing ListItem; all references share one instance.
 */
package app.matches.listing

object LoaderItem : ListItem
