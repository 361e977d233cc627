package notificationcenter.delegates

import cc.contract.di.ListItem

/**
 * Holds no data. As a data object, every occurrence compares equal.
 */
data object BlueTickVerificationUIItem : ListItem
