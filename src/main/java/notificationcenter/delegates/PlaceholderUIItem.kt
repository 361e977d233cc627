package notificationcenter.delegates

import app.matches.listing.ListItem

/**
 * An empty marker with no data; BlueTickAdapterDelegate matches it by type to show a loading row.
 */
class PlaceholderUIItem() : ListItem
