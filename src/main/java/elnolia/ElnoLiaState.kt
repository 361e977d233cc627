/*
 * Declares the sealed root of HiddenStripState and ShowStickerLayerViewState.
 */
package elnolia

sealed class ElnoLiaState
