package tracking

/**
 * A click in the astro module's screens, sent by ZaltedorClickTracker.
 */
interface ClickEvent : SearchData
