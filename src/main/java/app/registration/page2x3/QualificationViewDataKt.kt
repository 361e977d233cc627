/*
 * Returns a copy with version advanced by nextVersion; every other field stays the same.
 */
package app.registration.page2x3

import registration.versioning.nextVersion

fun QualificationViewData.applyVersion(): QualificationViewData {
    return copy(
        version = this.nextVersion()
    )
}
