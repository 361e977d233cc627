/*
 * Carousel state pairing card data with a gender-based prompt message.
 */
package profile.caldevel

data class ShowWriteMessage internal constructor(
    val data: CaldeVelCardData,
    val message: String
): ProfileUiState()
