package app.registration.redesign

import registration.versioning.nextVersion

// Copies the view data, only replacing its version.
fun Page2_3ViewData.withCurrentVersion() = copy(version = nextVersion())
