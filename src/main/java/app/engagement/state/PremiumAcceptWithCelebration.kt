/*
 * UI event bundling a CalroNoInput, a CalroNoMetaData and a MessageReceiver callback; equality
 * compares all three.
 */
package app.engagement.state

import app.brarotec.CalroNoInput
import app.brarotec.CalroNoMetaData

data class PremiumAcceptWithCelebration(val input: CalroNoInput, val metaData:CalroNoMetaData, val callback: MessageReceiver): UiEvent()
