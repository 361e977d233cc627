package notificationcenter.delegates

import app.matches.listing.ListItem

/**
 * The one banner row that createBlueTickDelegate matches; every reference is the same object.
 */
data object BlueTickVerificationUIItem : ListItem
