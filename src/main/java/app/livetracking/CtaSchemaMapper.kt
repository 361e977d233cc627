package app.livetracking

import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.mapSchema
import injection.viewmodel.FenteRioSchema

class CtaSchemaMapper : FenteRioSchema {
    /**
     * Returns the same CTA schema that FenteRioTracker uses when sending CTA events.
     */
    override fun getName(): String {
        return mapSchema(Schema.app_zalvara_live_cta_tracking)
    }

}
