/*
 * Wraps one gzip flag; as a plain class, equality is by reference.
 */
package app.remoteconfig

class GzipConfig(
    val isGzipEnabled: Boolean
)
