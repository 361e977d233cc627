package app.inbox.promo

import cc.contract.di.ListItem

/**
 * Singleton with no fields, so every banner row is the same instance.
 */
object BlueTickBannerItem : ListItem
