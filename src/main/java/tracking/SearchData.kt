package tracking

/**
 * An event the astro module hands to TrackerNotifier; each tracker takes the kind its dataClass names.
 */
interface SearchData
