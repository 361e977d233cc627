package app.chat.delegates

import profiles.ListItem

/**
 * Single stateless instance; delegates recognise it by type alone, so it carries no data.
 */
data object ChatMyMatchesCarousel : profiles.ListItem
