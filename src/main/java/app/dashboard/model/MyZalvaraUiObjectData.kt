/*
 * Pairs a required content type with an optional UI object that defaults to null.
 */
package app.dashboard.model

import com.zalvara.android.feature.dashboard.revamped.data.local.MyZalvaraContentType

data class MyZalvaraUiObjectData(
    val uiObject: MyZalvaraUiObject? = null,
    val contentType: MyZalvaraContentType
)
