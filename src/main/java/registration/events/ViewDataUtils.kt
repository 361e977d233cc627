/*
 * Keeps every widget as is and takes the version from nextVersion().
 */
package registration.events

import registration.versioning.nextVersion

fun ViewData.withLatestVersion(): ViewData {
    return this.copy(version = nextVersion())
}
