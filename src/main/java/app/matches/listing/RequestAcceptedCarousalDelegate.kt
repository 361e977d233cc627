/*
 * Wraps carousel entries in one ListItem; equality compares the lists element by element.
 */
package app.matches.listing

data class RequestAcceptedCarousalDelegate(val items: List<CarousalItem>) : ListItem
