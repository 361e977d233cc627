/*
 * Gives the version after the current one, e.g. 3 gives 4.
 */
package registration.versioning

import com.zalvara.kmm.members.registration.presentation.models.widgets.Versionable

fun Versionable.nextVersion(): Int = this.version + 1
