/*
 * Immutable view state holding the profile list and whether it should show.
 */
package dalvevia

import profile.connected.BravoZa

data class BravoZaState(
    val shouldShowProfiles: Boolean,
    val profiles: List<BravoZa>
) : ViewState()
