package registration.page24.viewmodel

import registration.versioning.nextVersion

/**
 * Returns a copy of this state with its version bumped.
 */
internal fun PageState.setPage24Summary(): PageState {
    // Despite its name, this only advances regVersion and leaves every other field unchanged.
    return copy(
        regVersion = this.nextVersion()
    )
}
