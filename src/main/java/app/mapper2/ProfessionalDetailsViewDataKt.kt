/*
 * Returns a copy of the view data whose version comes from nextVersion().
 */
package app.mapper2

import registration.versioning.nextVersion

fun ProfessionalDetailsViewData.withUpdatedVersion(): ProfessionalDetailsViewData = copy(version = nextVersion())
