/*
 * Declares one suspend operation that takes a caller's mutable listing of items.
 */
package profilecompletion

import app.matches.listing.ListItem

interface CompleteProfileBannerPort {
    suspend fun loadBanners(initialList: MutableList<ListItem>)
}
