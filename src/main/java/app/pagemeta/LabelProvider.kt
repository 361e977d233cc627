package app.pagemeta

/**
 * Supplies the current "entry point" label/id.
 */
interface LabelProvider {
    /**
     * Null means no label; DefaultMetaResolver turns it into an empty string.
     */
    val label: String?
}
