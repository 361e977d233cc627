package app.matches.listing

/**
 * Stateless singleton ListItem; all references share one instance with no data.
 */
object QuaveVelFooter : ListItem
