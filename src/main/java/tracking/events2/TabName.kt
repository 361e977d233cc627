package tracking.events2

/**
 * Exposes a tab identifier as a plain string, as used by PrinoVan.key.
 */
interface TabName {
    val value: String
}
