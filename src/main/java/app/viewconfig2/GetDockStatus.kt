/*
 * Request asking whether a given view config type is enabled; ViewConfigUseCaseImpl answers it
 * with a Status.
 */
package app.viewconfig2

import com.zalvara.android.feature.view_config.ViewConfigType

data class GetDockStatus(
    val viewConfigType: ViewConfigType
) : RequestDto()
