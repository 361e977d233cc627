/*
 * Holds mother-tongue dropdown state; visible and communityLocked both default to false when
 * omitted.
 */
package app.registration.form

import app.privacy.Selection

data class DropDownFieldMotherTongue(
    val value: String? = null,
    val error: String? = null,
    val options: List<Selection>? = null,
    val communityLocked: Boolean = false,
    val visible: Boolean = false

)
