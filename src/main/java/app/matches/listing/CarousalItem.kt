/*
 * Sealed list-item type for the entries inside RequestAcceptedCarousalDelegate.items.
 */
package app.matches.listing

sealed interface CarousalItem : ListItem
