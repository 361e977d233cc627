package app.mapper.profile

import app.chat2.ShortCodeModel
import shortcode.network.model.ShortCodeResult

/**
 * Copies code, header and message one-to-one between the network result and the UI model, in both
 * directions.
 */
fun ShortCodeResult.toUiModel(): ShortCodeModel {
    return ShortCodeModel(
        code = this.code,
        header = this.header,
        message = this.message
    )
}

fun ShortCodeModel.toDataModel(): ShortCodeResult {
    return ShortCodeResult(
        this.code,
        this.header,
        this.message
    )
}
