package app.location.nearme

/** The locality loaded for near-me matches; its callers only pass it on. */
class LocalityInfo
