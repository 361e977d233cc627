package viewconfig

import app.viewconfig.ViewConfig
import com.zalvara.android.feature.view_config.data.view_config.repository.network.model.ViewConfigNetworkModel

/** The app's view config from the batch's: a missing dock is an empty one. */
fun ViewConfigNetworkModel.toViewConfig() = ViewConfig(dock ?: emptyMap())
