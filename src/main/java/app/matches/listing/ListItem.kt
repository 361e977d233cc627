package app.matches.listing

/**
 * An entry of a delegate-driven list: each row type of the listings, banners and carousels is one.
 */
interface ListItem
