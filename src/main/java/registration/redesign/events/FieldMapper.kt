/*
 * Extension helpers that map selection fields by name and restamp view-data versions.
 */
package registration.redesign.events

import com.zalvara.kmm.members.registration_redesign.presentation.page2_2_redesign.viewmodel.IPage2_2RedesignViewModel.Reg2x2Fields
import com.zalvara.kmm.members.registration_redesign.presentation.page2_2_redesign.viewmodel.IPage2_2RedesignViewModel.Reg2x2SelectionFields
import registration.versioning.nextVersion

/**
 * Name-based lookup, so Reg2x2Fields needs a constant with the same name.
 */
fun Reg2x2SelectionFields.toFields(): Reg2x2Fields {
    return Reg2x2Fields.valueOf(name)
}

/**
 * Only version changes, and its new value comes from nextVersion().
 */
fun VerificationViewData.withVersion(): VerificationViewData {
    return copy(version = nextVersion())
}
