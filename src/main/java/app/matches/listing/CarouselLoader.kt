/*
 * Stateless singleton PremiumListItem: every reference is the same single instance, carrying no
 * data.
 */
package app.matches.listing

object CarouselLoader : PremiumListItem
