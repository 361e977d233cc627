/*
 * Declares an ElnoLiaState carrying days, days left and CTA text as strings.
 */
package elnolia

data class ShowStickerLayerViewState(val days: String, val daysLeft: String, val ctaText: String) : ElnoLiaState()
