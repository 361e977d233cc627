package adapter.delegates

import app.matches.listing.ListItem

/**
 * A list item that represents a "Viewed You" heading in the UI.
 *
 * This object implements the `ListItem` interface and carries no data;
 * it is rendered by the delegate from [createViewedYouHeadingDelegate].
 */
object ViewedYouHeadingItem : ListItem
