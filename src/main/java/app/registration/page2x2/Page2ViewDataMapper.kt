/*
 * Returns a copy of the page data that is identical except for a version taken from nextVersion().
 */
package app.registration.page2x2

import registration.versioning.nextVersion

fun Page2ViewData.clearAutoCompleteValues(): Page2ViewData = copy(version = nextVersion())
