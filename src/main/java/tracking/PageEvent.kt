package tracking

/**
 * A page visit in the astro module's screens, sent by ZaltedorPageTracker.
 */
interface PageEvent : SearchData
